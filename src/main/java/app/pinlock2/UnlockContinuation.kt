/*
 * Submits the entered pin code string, without a PinCode wrapper, to pinLockSubmit, and opens the
 * unlocked activity when the success value reports locked true. The class lets safeLaunch run this
 * as a coroutine body.
 */
package app.pinlock2

import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.unlock
suspend fun unlock(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter, pinCode: String) {
val result = presenter.pinLockSubmit.value.execute(pinCode)
    // A success with locked false stays on the current screen, as does any non-success result.
    if (result is Result.Success && result.value.locked) presenter.viewState.goToUnlockedActivity()
}

/** Runs unlock as a coroutine body for PinLockPresenter.safeLaunch. */
class UnlockContinuation(private val presenter: PinLockPresenter, private val pinCode: String, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlock(presenter, pinCode)
}

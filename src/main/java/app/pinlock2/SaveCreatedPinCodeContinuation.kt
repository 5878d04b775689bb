/*
 * Wraps a newly created pin code string in PinCode and submits it to pinLockAttempt. The unlocked
 * activity opens only when the result is a success whose locked flag is true. The class lets
 * safeLaunch run this as a coroutine body.
 */
package app.pinlock2

import app.pincode.PinCode
import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.saveCreatedPinCode
suspend fun saveCreatedPinCode(pinCode: String, presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.pinLockAttempt.value.execute(PinCode(pinCode))
    // A failure, or a success with locked false, leaves the view as it is.
    if (result is Result.Success && result.value.locked) presenter.viewState.goToUnlockedActivity()
}

/** Runs saveCreatedPinCode as a coroutine body for PinLockPresenter.safeLaunch. */
class SaveCreatedPinCodeContinuation(private val pinCode: String, private val presenter: PinLockPresenter, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCreatedPinCode(pinCode, presenter)
}

/*
 * Runs three use cases in a fixed order and then sends the view back to the app start screen. The
 * continuation class lets safeLaunch run this as a coroutine body.
 */
package app.pinlock2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.pinCodeLogout
suspend fun pinCodeLogout(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
// The return values are ignored, so only a thrown exception stops the later steps and the screen
// change.
presenter.pinLockStatus.value.execute()
    presenter.phoneSync.value.execute()
    presenter.logoutUseCase.value.execute()
    presenter.viewState.returnToAppStartScreen()
}

/** Runs pinCodeLogout as a coroutine body for PinLockPresenter.safeLaunch. */
class PinCodeLogoutContinuation(private val presenter: PinLockPresenter, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pinCodeLogout(presenter)
}

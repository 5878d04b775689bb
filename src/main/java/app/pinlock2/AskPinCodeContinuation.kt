package app.pinlock2

import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.askPinCode
suspend fun askPinCode(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.pinLockReset.value.execute()
    // Any non-success result is ignored, so the screen stays unchanged.
    if (result is Result.Success) {
        if (result.value) {
            // A pin code exists: load the current session for the pin lock screen
            presenter.safeLaunch { getCurrentSessionForPinCode(presenter) }
        } else {
            // No stored pin code yet, so one must be created first.
            presenter.viewState.showPinCreation()
        }
    }
}

/** Runs askPinCode as a coroutine body for PinLockPresenter.safeLaunch. */
class AskPinCodeContinuation(private val presenter: PinLockPresenter, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = askPinCode(presenter)
}

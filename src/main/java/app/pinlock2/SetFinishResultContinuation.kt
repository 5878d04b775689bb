/*
 * Runs pinLockReset and, on success, picks one of two view calls from the returned Boolean. The
 * class lets safeLaunch run this as a coroutine body.
 */
package app.pinlock2

import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter

// Body of PinLockPresenter.setFinishResult
suspend fun setFinishResult(presenter: ru.melritra.pandoraevo.ui.pinLock.PinLockPresenter) {
val result = presenter.pinLockReset.value.execute()
    if (result is Result.Success) {
        // For example, true closes the app, false calls setFinishResultFail, and a non-success
        // result calls neither.
        if (result.value) presenter.viewState.closeApp() else presenter.viewState.setFinishResultFail()
    }
}

/** Runs setFinishResult as a coroutine body for PinLockPresenter.safeLaunch. */
class SetFinishResultContinuation(private val presenter: PinLockPresenter, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is unused, because the body needs only the captured presenter.
     */
    override suspend fun invoke(scope: CoroutineScope) = setFinishResult(presenter)
}

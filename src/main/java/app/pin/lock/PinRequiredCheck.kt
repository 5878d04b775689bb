/*
 * Runs the presenter's lazily created service and sends the view to the pin lock screen only when
 * the result is a Success holding true. Any other result, including a Failure, does nothing.
 */
package app.pin.lock

import app.usecase.base.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.base.pin.BasePinLockedPresenter

class PinRequiredCheck(private val presenter: BasePinLockedPresenter<*>, completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val r = presenter.serviceLazy.value.execute()
        if (r is Result.Success<*> && r.value == true) {
            presenter.viewState.goToPinLock()
        }
    }
}

/*
 * Waits 2000 ms, then runs the device info interactor once; cancelling during the wait skips the
 * call.
 */
package app.main.coroutines

import ru.melritra.pandoraevo.ui.main.MainPresenter
import kotlinx.coroutines.delay

class RefreshAppDataLambda(private val presenter: MainPresenter) {
    suspend operator fun invoke() {
        delay(2000)
        presenter.deviceInfoInteractor.value.execute()
    }
}

package app.main.coroutines

import ru.melritra.pandoraevo.ui.main.MainPresenter
import util.CoroutineUtils

class RefreshAppDataLambda(private val presenter: MainPresenter) {
    suspend operator fun invoke() {
        // Waits 2000 ms, two seconds, before re-running the device info interactor.
        CoroutineUtils.delay(2000)
        presenter.deviceInfoInteractor.value.execute()
    }
}

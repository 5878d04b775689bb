/*
 * Suspending action for the device account menu. It takes the presenter's device and passes its
 * inner device id under the key DEVICE_ID_EXTRA to deviceModelSource. The device manager opens
 * only on success. PrepareEditDeviceAccountCoroutine runs it as a PresenterTask, creating a new
 * action per run.
 */
package app.main.deviceaccount

import app.cache.param2.CacheLongParam
import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.main.menu.deviceAccountProfile.MainDeviceAccountProfileMenuPresenter

class PrepareEditDeviceAccountLambda(private val presenter: MainDeviceAccountProfileMenuPresenter) {
    suspend operator fun invoke() {
        // A null device ends the action before any call is made.
        val currentProfile = presenter.device ?: return

        val result = presenter.deviceModelSource.value.execute(
            CacheLongParam("DEVICE_ID_EXTRA", currentProfile.device.id)
        )
        // Success is matched with a star projection, so any payload type counts. Failures are
        // ignored silently.
        if (result is Result.Success<*>) {
            presenter.viewState.openDeviceManager()
        }
    }
}

/** The device row's job (DeviceProfileMenuFragment): prepares the device and opens its editor. */
class PrepareEditDeviceAccountCoroutine(private val presenter: MainDeviceAccountProfileMenuPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = PrepareEditDeviceAccountLambda(presenter)()
}

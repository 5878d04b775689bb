/*
 * Suspending action that looks up the presenter's current profile, passes its device id under the
 * key DEVICE_ID_EXTRA to the device repository and opens the device manager on success.
 * PrepareEditDeviceTask runs it as a PresenterTask, building a new action on each run.
 */
package app.device.info

import app.cache.param2.CacheLongParam
import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.main.menu.deviceProfile.MainDeviceProfileMenuPresenter

class PrepareEditDeviceLambda(private val presenter: MainDeviceProfileMenuPresenter) {
    suspend operator fun invoke() {
        // With no profile loaded, nothing is executed and no screen opens.
        val currentProfile = presenter.profile ?: return

        val result = presenter.deviceRepository.value.execute(
            CacheLongParam("DEVICE_ID_EXTRA", currentProfile.device.id)
        )
        // Any non-success result leaves the view unchanged, with no error shown.
        if (result is Result.Success) {
            presenter.viewState.openDeviceManager()
        }
    }
}

/** The device row's job (DeviceProfileMenuFragment): prepares the device and opens its editor. */
class PrepareEditDeviceTask(private val presenter: MainDeviceProfileMenuPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = PrepareEditDeviceLambda(presenter)()
}

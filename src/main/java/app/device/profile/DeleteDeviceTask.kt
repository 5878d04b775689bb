/*
 * Each run call asks the presenter's deviceInfoUseCase to delete the device by its id, and picks
 * which view message to show from the result.
 */
package app.device.profile

import app.device.config.RemoteDeviceProfile
import app.device.param.DeviceIdParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter

/**
 * Deletes the edited device. When it is the current device, the screens that showed it go too.
 */
internal class DeleteDeviceTask(
    private val presenter: EditDeviceProfilePresenter,
    private val device: RemoteDeviceProfile
) {
    suspend fun run() {
        // On success, a null presenter.profile counts as a different device, so the plain close is
        // shown.
        when (val result = presenter.deviceInfoUseCase.execute(DeviceIdParam(device.device.id))) {
            is Result.Success ->
                if (presenter.profile?.id == device.device.id) presenter.viewState.showSuccessDeletedWithClearWindowTask()
                else presenter.viewState.showSuccessDeletedAndCloseWindow()
            is Result.Error -> {
                // Only the error path calls hideUpdate here.
                presenter.viewState.hideUpdate()
                presenter.viewState.showError(result.error)
            }
        }
    }
}

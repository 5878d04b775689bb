/*
 * Each run call uploads one photo through the presenter's settingsRepository, then updates the
 * presenter's view, and reloads the data on success.
 */
package app.device.profile

import app.device.config.RemoteDeviceProfile
import app.device.param.EditDeviceProfilePhotoParam
import app.usecase.base.Result
import java.io.File
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter

/** Uploads the edited device's new photo, then shows the profile again as the cloud holds it. */
internal class ChangePhotoTask(
    private val presenter: EditDeviceProfilePresenter,
    private val device: RemoteDeviceProfile,
    private val file: File
) {
    suspend fun run() {
        // The request carries only the device id and the file.
        val result = presenter.settingsRepository.execute(EditDeviceProfilePhotoParam(device.device.id, file))
        // This runs before the branch, so it happens on both outcomes.
        presenter.viewState.hideUpdate()
        when (result) {
            is Result.Success -> {
                presenter.viewState.showSuccessUpdated()
                presenter.loadData(false)
            }
            is Result.Error -> presenter.viewState.showError(result.error)
        }
    }
}

/*
 * Each run call does one rename: it calls the presenter's use case, then updates the presenter's
 * view, and reloads the data on success.
 */
package app.device.profile

import app.device.config.RemoteDeviceProfile
import app.device.param.EditDeviceProfileParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter

/** Saves the edited device's new name, then shows the profile again as the cloud holds it. */
internal class ChangeDeviceNameTask(
    private val presenter: EditDeviceProfilePresenter,
    private val device: RemoteDeviceProfile,
    private val name: String
) {
    suspend fun run() {
        // Only the id and the new name are set; the other two fields are sent as null and 0.
        val result = presenter.profileUseCase.execute(EditDeviceProfileParam(device.device.id, name, null, 0))
        // This is called before the branch, so hideUpdate runs on both success and error.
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

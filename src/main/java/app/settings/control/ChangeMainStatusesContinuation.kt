/*
 * Replaces the device's main status ids with the given items' ids, in list order, and saves the
 * new configuration through the presenter's device use case.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import app.list.model.ListItem
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun changeMainStatuses(
    device: DeviceCapabilities,
    statuses: List<ListItem>,
    presenter: AppControlSettingsPresenter
) {

    val newDevice = device.copy(
        mainStatusIdList = statuses.map { it.id }.toIntArray()
    )

    // presenter.device is replaced only on Result.Success, so after a failed save it stays as it
    // was.
    if (presenter.deviceUseCase.execute(newDevice) is Result.Success) {
        presenter.device = newDevice
    }
}

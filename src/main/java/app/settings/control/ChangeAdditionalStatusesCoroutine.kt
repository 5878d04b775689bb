/*
 * Saves a reordered additional-status list by copying the device with the items' ids, kept in list
 * order, as additionalStatusIdList.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.list.model.ListItem
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun AppControlSettingsPresenter.changeAdditionalStatusesCoroutine(
    newDevice1: DeviceCapabilities,
    additionalControlStateList: List<ListItem>,
) {
    val newDevice = newDevice1.copy(
        additionalStatusIdList = additionalControlStateList.map { listItem -> listItem.id }.toIntArray()
    )
    // On any non-success result, the presenter keeps its previous device unchanged.
    if (deviceUseCase.execute(newDevice) is Result.Success) {
        this@changeAdditionalStatusesCoroutine.device = newDevice
    }
}

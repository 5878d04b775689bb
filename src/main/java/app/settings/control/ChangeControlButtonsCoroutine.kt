/*
 * Saves a reordered control-button list by copying the device with the items' ids, kept in list
 * order, as buttonIdList.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.list.model.ListItem
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun AppControlSettingsPresenter.changeControlButtonsCoroutine(
    newDevice1: DeviceCapabilities,
    controlButtonList: List<ListItem>,
) {
    val newDevice = newDevice1.copy(
        buttonIdList = controlButtonList.map { listItem -> listItem.id }.toIntArray()
    )
    // The presenter's device is replaced only on success, so a failed save leaves the old buttons
    // in place.
    if (deviceUseCase.execute(newDevice) is Result.Success) {
        this@changeControlButtonsCoroutine.device = newDevice
    }
}

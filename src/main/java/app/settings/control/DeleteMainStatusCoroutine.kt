/*
 * Removes one id from a device's main status list, saves the changed capabilities through the
 * device use case, and rebuilds the full settings view state before showing it on the main thread.
 * It reads the presenter fields controlCode, account and device with !!, so all three must be
 * non-null when this runs.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

suspend fun AppControlSettingsPresenter.deleteMainStatusCoroutine(capabilities: DeviceCapabilities, statusId: NoticeItem) {
    val updatedStatusIds = capabilities.mainStatusIdList.toMutableList()
    val wasRemoved = updatedStatusIds.remove(statusId.id)

    // If the id is not in the list, nothing is saved or redrawn. Only the first matching entry is
    // removed, so a duplicated id keeps its other copies.
    if (!wasRemoved) {
        return
    }

    val updatedCapabilities = capabilities.copy(mainStatusIdList = updatedStatusIds.toIntArray())
    val updateResult = deviceUseCase.execute(updatedCapabilities)

    // The presenter's device is replaced only on success. The state below is still built from
    // updatedCapabilities either way, except the outside temperature source, which is read from
    // device.
    if (updateResult is Result.Success<*>) {
        device = updatedCapabilities
    }

    val state = AppControlSettingsData(
        titleFormatter.formatEngineType(updatedCapabilities.engineType),
        converter.getSignalTypeLabel(controlCode!!),
        controlMapper.createCompactButtons(updatedCapabilities.buttonIdList, updatedCapabilities.engineType).toList(),
        permissionMapper.createVehicleStatusItems(updatedCapabilities.mainStatusIdList, account!!, updatedCapabilities).toList(),
        permissionMapper.createAdditionalControlStateItems(updatedCapabilities.additionalStatusIdList, account!!).toList(),
        dateFormatter.formatTemperatureUnit(account!!.temperatureType),
        nameFormatter.formatOutTemperatureSource(device!!.outTemperatureSource),
        codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
        valueFormatter.getFuelSourceLabel(updatedCapabilities.fuelSource),
        itemFormatter.formatMileageSource(updatedCapabilities.mileageSource)
    )

    // The view is touched only on Dispatchers.Main; the state above is built on the caller's
    // context.
    withContext(Dispatchers.Main) {
        val view = viewState as AppControlSettingsView<AppControlSettingsData>
        view.showData(state)
    }
}

/*
 * Changes the outside-temperature source, saves the updated device through the use case, then
 * rebuilds the full settings screen data. Every field comes from newDevice except the source
 * label, which reads the presenter's stored device, so after a failed save the old source is still
 * shown. The finished data goes to the view on the main dispatcher.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import car.signal.state.ForecastSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal suspend fun AppControlSettingsPresenter.setOutTemperatureSourceCoroutine(
    it: NoticeItem,
    device: DeviceCapabilities,
) {
    // The notice item's id is an index into ForecastSource's declaration order, and an id outside
    // that range throws.
    val source = ForecastSource.values()[it.id]
    val newDevice = device.copy(outTemperatureSource = source)
    if (deviceUseCase.execute(newDevice) is Result.Success) {
        this@setOutTemperatureSourceCoroutine.device = newDevice
    }
    // controlCode and account must already be set, or the non-null assertions throw.
    val data = AppControlSettingsData(
        titleFormatter.formatEngineType(newDevice.engineType),
        converter.getSignalTypeLabel(controlCode!!),
        controlMapper
            .createCompactButtons(newDevice.buttonIdList, newDevice.engineType)
            .toList(),
        permissionMapper
            .createVehicleStatusItems(
                newDevice.mainStatusIdList,
                account!!,
                newDevice
            ).toList(),
        permissionMapper
            .createAdditionalControlStateItems(
                newDevice.additionalStatusIdList,
                account!!
            ).toList(),
        dateFormatter.formatTemperatureUnit(account!!.temperatureType),
        // Read from the presenter's stored device, which is only replaced when the update succeeded
        nameFormatter.formatOutTemperatureSource(
            this@setOutTemperatureSourceCoroutine.device!!.outTemperatureSource
        ),
        codeFormatter.formatMeasurementSystem(account!!.measurementSystemType),
        valueFormatter.getFuelSourceLabel(newDevice.fuelSource),
        itemFormatter.formatMileageSource(newDevice.mileageSource),
    )

    withContext(Dispatchers.Main) { viewState.showData(data) }
}

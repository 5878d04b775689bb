/*
 * Reads the active device capabilities, writes back a copy with only the engine type replaced, and
 * then opens the model configuration view.
 */
package app.ui.state

import app.device.config.DeviceCapabilities
import app.device.config.EngineType
import app.device.usecase.GetActiveDevice
import app.device.usecase.UpdateDeviceStatus
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceView.vehicleSelector.VehicleModelSelectorPresenter

/**
 * Корутина для сохранения типа двигателя
 */
class SaveEngineTypeCoroutine(
    private val presenter: VehicleModelSelectorPresenter,
    private val engineType: EngineType
) {
    suspend fun run() {
        val capsRes = (presenter.modelRepository as GetActiveDevice).execute()
        if (capsRes is Result.Success<*>) {
            // The copy keeps every other capability and changes only engineType.
            val caps = capsRes.value as? DeviceCapabilities
            // A value that is not DeviceCapabilities skips the save. The result of the update call
            // is never checked.
            if (caps != null) {
                (presenter.settingsService as UpdateDeviceStatus).execute(
                    DeviceCapabilities(caps.buttonIdList, caps.mainStatusIdList, caps.additionalStatusIdList, caps.fuelSource,
                        caps.outTemperatureSource, caps.mileageSource, caps.connectionType, engineType)
                )
            }
        }
        // This runs even when the read or the save failed.
        presenter.viewState.showModelConfiguration()
    }
}

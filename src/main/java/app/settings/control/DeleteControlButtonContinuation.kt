/*
 * Removes one control button from the device after a delete dialog, saves the changed device and
 * rebuilds the settings screen. It is an extension of the presenter, so its use case, formatters,
 * mappers and view state are reached directly. The button ids are edited as a mutable list and
 * copied into a new device. The screen data is then built from that new device and shown on the
 * main dispatcher.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import app.model.notice.NoticeItem
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Needs controlCode and account to be non-null once the id is found, because the screen data reads
 * them with !!.
 */
internal suspend fun AppControlSettingsPresenter.deleteControlButtonFromDeleteDialog(
    device: DeviceCapabilities,
    deletedStatus: NoticeItem,
) {

    val buttonIdList = device.buttonIdList.toMutableList()

    // Only the first equal id is removed; a missing id ends the call before any save or refresh.
    if (!buttonIdList.remove(deletedStatus.id)) {
        return
    }

    val newDevice = device.copy(
        buttonIdList = buttonIdList.toIntArray()
    )

    // The presenter's device property is set only on Result.Success, since the parameter named
    // device shadows it.
    if (deviceUseCase.execute(newDevice) is Result.Success) {
        this.device = newDevice
    }

    // The screen is refreshed whether or not the update succeeded
    val state = AppControlSettingsData(
        titleFormatter.formatEngineType(newDevice.engineType),
        converter.getSignalTypeLabel(controlCode!!),
        controlMapper.createCompactButtons(newDevice.buttonIdList, newDevice.engineType).toList(),
        permissionMapper.createVehicleStatusItems(
            newDevice.mainStatusIdList,
            account!!,
            newDevice
        ).toList(),
        permissionMapper.createAdditionalControlStateItems(
            newDevice.additionalStatusIdList,
            account!!
        ).toList(),
        dateFormatter.formatTemperatureUnit(
            account!!.temperatureType
        ),
        nameFormatter.formatOutTemperatureSource(
            this@deleteControlButtonFromDeleteDialog.device!!.outTemperatureSource
        ),
        codeFormatter.formatMeasurementSystem(
            account!!.measurementSystemType
        ),
        valueFormatter.getFuelSourceLabel(newDevice.fuelSource),
        itemFormatter.formatMileageSource(newDevice.mileageSource)
    )

    // The view is updated on Dispatchers.Main, and the work above runs on the caller's context.
    withContext(Dispatchers.Main) {
        viewState.showData(state)
    }
}

/*
 * Removes one additional status from the device after a delete dialog, saves the changed device
 * and rebuilds the whole settings screen from it. The id list is copied into a mutable list,
 * edited, and turned back into an IntArray for the copied device. After the save attempt, the
 * presenter's formatters and mappers turn the new device into one AppControlSettingsData, which is
 * handed to the view on the main dispatcher.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import app.model.notice.NoticeItem
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Expects presenter.controlCode and presenter.account to be non-null once the id is found, since
 * the screen data reads them with !! and would throw otherwise.
 */
internal suspend fun deleteAdditionalStatusFromDialog(
    device: DeviceCapabilities,
    deletedStatus: NoticeItem,
    presenter: AppControlSettingsPresenter
) {

    val additionalStatusIdList = device.additionalStatusIdList.toMutableList()

    // remove drops only the first matching id, so [3, 7, 3] without 3 becomes [7, 3]; if the id is
    // absent, nothing is saved and the screen is not refreshed.
    if (!additionalStatusIdList.remove(deletedStatus.id)) {
        return
    }

    val newDevice = device.copy(
        additionalStatusIdList = additionalStatusIdList.toIntArray()
    )

    // presenter.device is replaced only when the use case reports Result.Success.
    if (presenter.deviceUseCase.execute(newDevice) is Result.Success) {
        presenter.device = newDevice
    }

    // The screen is refreshed whether or not the update succeeded
    val state = AppControlSettingsData(
        presenter.titleFormatter.formatEngineType(newDevice.engineType),
        presenter.converter.getSignalTypeLabel(presenter.controlCode!!),
        presenter.controlMapper.createCompactButtons(newDevice.buttonIdList, newDevice.engineType).toList(),
        presenter.permissionMapper.createVehicleStatusItems(
            newDevice.mainStatusIdList,
            presenter.account!!,
            newDevice
        ).toList(),
        presenter.permissionMapper.createAdditionalControlStateItems(
            newDevice.additionalStatusIdList,
            presenter.account!!
        ).toList(),
        presenter.dateFormatter.formatTemperatureUnit(
            presenter.account!!.temperatureType
        ),
        presenter.nameFormatter.formatOutTemperatureSource(
            presenter.device!!.outTemperatureSource
        ),
        presenter.codeFormatter.formatMeasurementSystem(
            presenter.account!!.measurementSystemType
        ),
        presenter.valueFormatter.getFuelSourceLabel(newDevice.fuelSource),
        presenter.itemFormatter.formatMileageSource(newDevice.mileageSource)
    )

    // showData is called on Dispatchers.Main, while the save and the list building above run on
    // the caller's context.
    withContext(Dispatchers.Main) {
        presenter.viewState.showData(state)
    }
}

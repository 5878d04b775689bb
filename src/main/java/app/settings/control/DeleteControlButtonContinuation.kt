package app.settings.control

import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import app.model.notice.NoticeItem
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requires controlCode and account to be set, or building the state throws.
 */
internal suspend fun AppControlSettingsPresenter.deleteControlButtonFromDeleteDialog(
    device: DeviceCapabilities,
    deletedStatus: NoticeItem,
) {

    val buttonIdList = device.buttonIdList.toMutableList()

    // An id not in the button list ends here with no update or refresh. Only its first occurrence
    // is removed.
    if (!buttonIdList.remove(deletedStatus.id)) {
        return
    }

    val newDevice = device.copy(
        buttonIdList = buttonIdList.toIntArray()
    )

    if (deviceUseCase.execute(newDevice) is Result.Success) {
        this.device = newDevice
    }

    // The screen is refreshed whether or not the update succeeded
    val state = AppControlViewState(
        settingsUseCase.settings(newDevice.connectionType),
        controlButtonLabels.label(controlCode!!),
        buttonMapper.buttons(newDevice.buttonIdList, newDevice.connectionType).toList(),
        statusMapper.mainStatuses(
            newDevice.mainStatusIdList,
            account!!,
            newDevice
        ).toList(),
        statusMapper.additionalStatuses(
            newDevice.additionalStatusIdList,
            account!!
        ).toList(),
        temperatureUnitFormatter.format(
            account!!.temperatureType
        ),
        outTemperatureFormatter.format(
            this@deleteControlButtonFromDeleteDialog.device!!.outTemperatureSource
        ),
        measurementFormatter.format(
            account!!.measurementSystemType
        ),
        nameFormatter.format(newDevice.name),
        titleFormatter.format(newDevice.title)
    )

    // Only showData runs on the main dispatcher. The state is built on the caller's context.
    withContext(Dispatchers.Main) {
        viewState.showData(state)
    }
}

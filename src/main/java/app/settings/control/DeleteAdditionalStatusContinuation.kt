package app.settings.control

import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import app.model.notice.NoticeItem
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Presenter's controlCode and account must be set, or building the state throws.
 */
internal suspend fun deleteAdditionalStatusFromDialog(
    device: DeviceCapabilities,
    deletedStatus: NoticeItem,
    presenter: AppControlSettingsPresenter
) {

    val additionalStatusIdList = device.additionalStatusIdList.toMutableList()

    // An id absent from the list ends here with no update and no refresh. With duplicates only the
    // first copy is removed.
    if (!additionalStatusIdList.remove(deletedStatus.id)) {
        return
    }

    val newDevice = device.copy(
        additionalStatusIdList = additionalStatusIdList.toIntArray()
    )

    // The presenter adopts the new device only when the use case succeeds.
    if (presenter.deviceUseCase.execute(newDevice) is Result.Success) {
        presenter.device = newDevice
    }

    // The screen is refreshed whether or not the update succeeded
    val state = AppControlViewState(
        presenter.settingsUseCase.settings(newDevice.connectionType),
        presenter.controlButtonLabels.label(presenter.controlCode!!),
        presenter.buttonMapper.buttons(newDevice.buttonIdList, newDevice.connectionType).toList(),
        presenter.statusMapper.mainStatuses(
            newDevice.mainStatusIdList,
            presenter.account!!,
            newDevice
        ).toList(),
        presenter.statusMapper.additionalStatuses(
            newDevice.additionalStatusIdList,
            presenter.account!!
        ).toList(),
        presenter.temperatureUnitFormatter.format(
            presenter.account!!.temperatureType
        ),
        presenter.outTemperatureFormatter.format(
            presenter.device!!.outTemperatureSource
        ),
        presenter.measurementFormatter.format(
            presenter.account!!.measurementSystemType
        ),
        presenter.nameFormatter.format(newDevice.name),
        presenter.titleFormatter.format(newDevice.title)
    )

    // The state is built on the caller's context. Only showData is switched to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        presenter.viewState.showData(state)
    }
}

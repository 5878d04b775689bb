package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class AddMainStatusFromDialog(
    private val item: DeviceCapabilities,
    private val selection: NoticeItem,
    private val presenter: AppControlSettingsPresenter
) {
    /**
     * Adds the dialog's status to the main status list, saves the device and redraws the screen.
     */
    suspend operator fun invoke() {
        // The selected status is already among the main statuses
        if (item.mainStatusIdList.contains(selection.id)) {
            return
        }

        // The new id is placed first, ahead of the existing statuses. For example, device statuses
        // [3, 7] with selection 5 give [5, 3, 7].
        val newItem = mutableListOf<Int>()
        newItem.add(selection.id)
        // The existing ids come from presenter.device, which must be non-null here.
        newItem.addAll(presenter.device!!.mainStatusIdList.toList())

        val saveItem = item.copy(
            mainStatusIdList = newItem.toIntArray()
        )


        // presenter.device changes only on Result.Success. On any other result it keeps the
        // previous lists.
        if (presenter.deviceUseCase.execute(saveItem) is Result.Success) {
            presenter.device = saveItem
        }

        presenter.viewState.showData(
            withContext(Dispatchers.IO) {
                AppControlViewState(
                    title = presenter.titleFormatter.formatTitle(
                        saveItem.engineType
                    ),
                    codeSettings = presenter.converter.convert(
                        presenter.controlCode!!
                    ),
                    controlContentList = presenter.controlMapper.mapControls(
                        saveItem.buttonIdList,
                        saveItem.engineType
                    ).toList(),
                    onBoardContentList = presenter.permissionMapper.mapMainStatuses(
                        saveItem.mainStatusIdList,
                        presenter.account!!,
                        saveItem
                    ).toList(),
                    additionalContentList = presenter.permissionMapper.mapAdditionalStatuses(
                        saveItem.additionalStatusIdList,
                        presenter.account!!
                    ).toList(),
                    temperatureMeasurement = presenter.dateFormatter.format(
                        presenter.account!!.temperatureType
                    ),
                    outdoorTemperatureSource = presenter.nameFormatter.format(
                        presenter.device!!.outTemperatureSource
                    ),
                    pressureMeasurement = presenter.codeFormatter.format(
                        presenter.account!!.measurementSystemType
                    ),
                    fuelLevelSource = presenter.valueFormatter.format(
                        saveItem.fuelSource
                    ),
                    mileageSource = presenter.itemFormatter.format(saveItem.mileageSource)
                )
            }
        )
    }
}

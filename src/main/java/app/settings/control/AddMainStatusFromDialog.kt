/*
 * Adds a status chosen in a dialog to the front of a device's main status list, saves the changed
 * device and redraws the control settings screen. invoke builds a copy of item with the longer
 * list and passes it to presenter.deviceUseCase. On a Result.Success it stores the copy as
 * presenter.device. It then builds AppControlSettingsData from the copy on the IO dispatcher and
 * hands it to presenter.viewState.
 */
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
    suspend operator fun invoke() {
        // The selected status is already among the main statuses
        if (item.mainStatusIdList.contains(selection.id)) {
            // Nothing is saved or redrawn here, so the screen keeps its current data.
            return
        }

        // The new id goes first, followed by the ids now held by presenter.device. Example:
        // selection.id 7 with a list of [3, 5] gives [7, 3, 5].
        val newItem = mutableListOf<Int>()
        newItem.add(selection.id)
        newItem.addAll(presenter.device!!.mainStatusIdList.toList())

        val saveItem = item.copy(
            mainStatusIdList = newItem.toIntArray()
        )


        // Any result other than Result.Success leaves the old presenter.device in place, yet the
        // screen below is still drawn from saveItem.
        if (presenter.deviceUseCase.execute(saveItem) is Result.Success) {
            presenter.device = saveItem
        }

        presenter.viewState.showData(
            withContext(Dispatchers.IO) {
                AppControlSettingsData(
                    presenter.titleFormatter.formatEngineType(
                        saveItem.engineType
                    ),
                    presenter.converter.getSignalTypeLabel(
                        presenter.controlCode!!
                    ),
                    presenter.controlMapper.createCompactButtons(
                        saveItem.buttonIdList,
                        saveItem.engineType
                    ).toList(),
                    presenter.permissionMapper.createVehicleStatusItems(
                        saveItem.mainStatusIdList,
                        presenter.account!!,
                        saveItem
                    ).toList(),
                    presenter.permissionMapper.createAdditionalControlStateItems(
                        saveItem.additionalStatusIdList,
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
                    presenter.valueFormatter.getFuelSourceLabel(
                        saveItem.fuelSource
                    ),
                    presenter.itemFormatter.formatMileageSource(saveItem.mileageSource)
                )
            }
        )
    }
}

/*
 * Applies a fuel level source picked in a dialog to a device, saves it and redraws the control
 * settings screen. invoke maps the selected id to a FuelLevelSource and copies item with it. The
 * copy becomes presenter.device only when presenter.deviceUseCase returns Result.Success. It then
 * builds AppControlSettingsData from the copy on the IO dispatcher for presenter.viewState.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import car.signal.state.FuelLevelSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class SetFuelSourceFromDialog(
    private val sourceSelection: NoticeItem,
    private val item: DeviceCapabilities,
    private val presenter: AppControlSettingsPresenter
) {
    suspend operator fun invoke() {
        // The id is matched against each FuelLevelSource's sourceValue. An id with no match falls
        // back to CAN_PERCENT, so a save is attempted for every selection.
        val fuelSource = FuelLevelSource.values()
            .find { it.sourceValue == sourceSelection.id } ?: FuelLevelSource.CAN_PERCENT

        val saveItem = item.copy(
            fuelSource = fuelSource
        )

        // On any other result presenter.device keeps its old value, but the screen below is still
        // shown from saveItem.
        if (presenter.deviceUseCase.execute(saveItem) is Result.Success) {
            presenter.device = saveItem
        }

        presenter.viewState.showData(
            withContext(Dispatchers.IO) {
                AppControlSettingsData(
                    presenter.titleFormatter.formatEngineType(
                        saveItem.engineType
                    ),
                    presenter.converter.getSignalTypeLabel(presenter.controlCode!!),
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
                    presenter.codeFormatter.formatMeasurementSystem(presenter.account!!.measurementSystemType),
                    presenter.valueFormatter.getFuelSourceLabel(
                        saveItem.fuelSource
                    ),
                    presenter.itemFormatter.formatMileageSource(saveItem.mileageSource)
                )
            }
        )
    }
}

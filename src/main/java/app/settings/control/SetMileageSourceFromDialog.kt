/*
 * Applies a mileage source picked in a dialog to a device, saves it and redraws the control
 * settings screen. invoke maps the selected id to a PositionSource and copies item with it. The
 * copy replaces presenter.device only when presenter.deviceUseCase returns Result.Success. It then
 * builds AppControlSettingsData from the copy on the IO dispatcher and passes it to
 * presenter.viewState.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import car.signal.state.PositionSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class SetMileageSourceFromDialog(
    private val sourceSelection: NoticeItem,
    private val item: DeviceCapabilities,
    private val presenter: AppControlSettingsPresenter
) {
    suspend operator fun invoke() {
        // The id is compared with each PositionSource's sourceValue. An id that matches none falls
        // back to GPS, so every selection leads to a save attempt with some source.
        val mileageSource = PositionSource.values()
            .find { it.sourceValue == sourceSelection.id } ?: PositionSource.GPS

        val saveItem = item.copy(
            mileageSource = mileageSource
        )


        // Any other result leaves presenter.device unchanged, while the screen below is still
        // drawn from saveItem.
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
                    presenter.itemFormatter.formatMileageSource(
                        saveItem.mileageSource
                    )
                )
            }
        )
    }
}

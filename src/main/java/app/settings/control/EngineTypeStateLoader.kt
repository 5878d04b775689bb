/*
 * Builds the control settings screen data from settings passed in after an engine type change.
 * Because of this, the engine title and compact buttons use the new engine type even when the save
 * failed. The account, the control code and the outside temperature source still come from the
 * presenter, which must have them set.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик ViewModel для контрольных настроек приложения.
 */
internal class EngineTypeStateLoader(
    private val presenter: AppControlSettingsPresenter,
    private val settings: DeviceCapabilities
) {
    fun load(): AppControlSettingsData {
        // The engine type feeds both the title and the compact button mapping, so both follow
        // settings rather than presenter.device.
        val engineTypeTitle = presenter.titleFormatter.formatEngineType(settings.engineType)

        val controlCodeFormatted = presenter.converter.getSignalTypeLabel(presenter.controlCode!!)

        val compactButtons = presenter.controlMapper.createCompactButtons(
            settings.buttonIdList,
            settings.engineType
        ).toList()

        // The account must be set, because it supplies permissions for both status lists and the
        // temperature and distance units.
        val account = presenter.account!!

        val vehicleStatusItems = presenter.permissionMapper.createVehicleStatusItems(
            settings.mainStatusIdList,
            account,
            settings
        ).toList()

        val additionalStatesList = presenter.permissionMapper.createAdditionalControlStateItems(
            settings.additionalStatusIdList,
            account
        ).toList()

        val temperatureUnit = presenter.dateFormatter.formatTemperatureUnit(account.temperatureType)
        // Источник внешней температуры берётся из текущего устройства презентера
        val outTemperatureSource = presenter.nameFormatter.formatOutTemperatureSource(
            presenter.device!!.outTemperatureSource
        )
        val distanceSource = presenter.codeFormatter.formatMeasurementSystem(account.measurementSystemType)
        // The fuel and mileage labels come from settings, like every device-based field here
        // except the outside temperature.
        val fuelSource = presenter.valueFormatter.getFuelSourceLabel(settings.fuelSource)
        val mileageSource = presenter.itemFormatter.formatMileageSource(settings.mileageSource)

        return AppControlSettingsData(
            engineTypeTitle,
            controlCodeFormatted,
            compactButtons,
            vehicleStatusItems,
            additionalStatesList,
            temperatureUnit,
            outTemperatureSource,
            distanceSource,
            fuelSource,
            mileageSource
        )
    }
}

/*
 * Builds the control settings screen data from a given settings object, taking formatters,
 * mappers, the account, the control code and the current device from the presenter. load does
 * plain synchronous work, and AddAdditionalStatusCoroutine calls it on the default dispatcher
 * after adding a status.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик ViewModel для контрольных настроек приложения.
 */
internal class AdditionalStatusViewModelLoader(
    private val presenter: AppControlSettingsPresenter,
    private val settings: DeviceCapabilities
) {
    fun load(): AppControlSettingsData {
        val engineTypeTitle = presenter.titleFormatter.formatEngineType(settings.engineType)

        // The presenter's controlCode must be set before load runs, or the !! check throws.
        val controlCodeFormatted = presenter.converter.getSignalTypeLabel(presenter.controlCode!!)

        val compactButtons = presenter.controlMapper.createCompactButtons(
            settings.buttonIdList,
            settings.engineType
        ).toList()

        // The same account supplies permissions for both status lists and the temperature and
        // distance units, so it must be non-null here.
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
        // The outside temperature source is read from presenter.device, not from settings, so it
        // reflects the last saved device when the save did not succeed.
        val outTemperatureSource = presenter.nameFormatter.formatOutTemperatureSource(
            presenter.device!!.outTemperatureSource
        )
        // The distance label comes from the account's measurement system, not from the device
        // settings.
        val distanceSource = presenter.codeFormatter.formatMeasurementSystem(account.measurementSystemType)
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

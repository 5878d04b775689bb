/*
 * Assembles the whole control settings screen state by turning the presenter's current device,
 * account and control code into display labels and item lists through the presenter's formatters
 * and mappers. It only reads shared presenter state and writes nothing back. It must therefore run
 * after device, account and controlCode are set: each is read with !!, so a null throws
 * NullPointerException.
 */
package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class ButtonTypeViewStateBuilder(
    private val presenter: AppControlSettingsPresenter,
) {

    fun build(): AppControlSettingsData {
        val titleFormatter = presenter.titleFormatter
        // The device supplies the engine type, the button and status id lists and the temperature,
        // fuel and mileage sources, while the account supplies the temperature and measurement
        // units.
        val device = presenter.device!!
        val engineTypeDescription = titleFormatter.formatEngineType(device.engineType)
        val controlCode = presenter.controlCode!!
        val controlButtonDescription = presenter.converter.getSignalTypeLabel(controlCode)
        val controlMapper = presenter.controlMapper
        // The engine type is passed along with the button id list, so the compact buttons depend
        // on both values.
        val controlButtonItems = controlMapper.createCompactButtons(
            device.buttonIdList,
            device.engineType,
        ).toList()
        val permissionMapper = presenter.permissionMapper
        val account = presenter.account!!
        // The main status items take the device as well as the account, while the additional items
        // below take only the account.
        val mainStatusesItems = permissionMapper.createVehicleStatusItems(
            device.mainStatusIdList,
            account,
            device,
        ).toList()
        val additionalStatusesItems = permissionMapper.createAdditionalControlStateItems(
            device.additionalStatusIdList,
            account,
        ).toList()
        val temperatureFormatter = presenter.dateFormatter
        val temperatureSourceDescription = temperatureFormatter.formatTemperatureUnit(account.temperatureType)
        val nameFormatter = presenter.nameFormatter
        val outTemperatureSourceDescription = nameFormatter.formatOutTemperatureSource(device.outTemperatureSource)
        val codeFormatter = presenter.codeFormatter
        val distanceSourceDescription = codeFormatter.formatMeasurementSystem(account.measurementSystemType)
        val valueFormatter = presenter.valueFormatter
        val fuelSourceDescription = valueFormatter.getFuelSourceLabel(device.fuelSource)
        val itemFormatter = presenter.itemFormatter
        val mileageSourceDescription = itemFormatter.formatMileageSource(device.mileageSource)
        // The arguments are positional, so they must stay in the order of the
        // AppControlSettingsData constructor.
        return AppControlSettingsData(
            engineTypeDescription,
            controlButtonDescription,
            controlButtonItems,
            mainStatusesItems,
            additionalStatusesItems,
            temperatureSourceDescription,
            outTemperatureSourceDescription,
            distanceSourceDescription,
            fuelSourceDescription,
            mileageSourceDescription,
        )
    }
}

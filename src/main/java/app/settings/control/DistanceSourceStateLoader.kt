/*
 * Builds the control settings screen data entirely from the presenter's current device and
 * account, with no settings passed in. SetDistanceSourceCoroutine runs it on the default
 * dispatcher. That coroutine writes the new measurement system into the account before load runs,
 * so the distance label shows the new choice.
 */
package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик ViewModel для контрольных настроек приложения.
 */
internal class DistanceSourceStateLoader(
    private val presenter: AppControlSettingsPresenter
) {
    fun load(): AppControlSettingsData {
        // The device, controlCode and account must all be non-null when load runs, or the matching
        // !! throws.
        val device = presenter.device!!

        val engineTypeTitle = presenter.titleFormatter.formatEngineType(device.engineType)

        val controlCodeFormatted = presenter.converter.getSignalTypeLabel(presenter.controlCode!!)

        val compactButtons = presenter.controlMapper.createCompactButtons(
            device.buttonIdList,
            device.engineType
        ).toList()

        val account = presenter.account!!

        // Main status items receive both the account and the device, while additional status items
        // receive only the account.
        val vehicleStatusItems = presenter.permissionMapper.createVehicleStatusItems(
            device.mainStatusIdList,
            account,
            device
        ).toList()

        val additionalStatesList = presenter.permissionMapper.createAdditionalControlStateItems(
            device.additionalStatusIdList,
            account
        ).toList()

        val temperatureUnit = presenter.dateFormatter.formatTemperatureUnit(account.temperatureType)
        val outTemperatureSource = presenter.nameFormatter.formatOutTemperatureSource(device.outTemperatureSource)
        // This reads the measurement system that SetDistanceSourceCoroutine has just written into
        // the account.
        val distanceSource = presenter.codeFormatter.formatMeasurementSystem(account.measurementSystemType)
        val fuelSource = presenter.valueFormatter.getFuelSourceLabel(device.fuelSource)
        val mileageSource = presenter.itemFormatter.formatMileageSource(device.mileageSource)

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

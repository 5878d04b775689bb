package app.settings.control

import app.device.config.DeviceCapabilities
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Загрузчик ViewModel для контрольных настроек приложения.
 */
internal class EngineTypeViewModelLoader(
    private val presenter: AppControlSettingsPresenter,
    private val settings: DeviceCapabilities
) {
    /**
     * Takes settings explicitly, so the result shows the requested engine type even when
     * presenter.device still holds the previous one. controlCode, account and presenter.device
     * must be non-null, or this throws NullPointerException.
     */
    fun load(): AppControlSettingsData {
        val engineTypeTitle = presenter.titleFormatter.formatEngineType(settings.engineType)

        val controlCodeFormatted = presenter.converter.formatControlCode(presenter.controlCode!!)

        // Buttons depend on engineType, so they are built from settings rather than from
        // presenter.device.
        val compactButtons = presenter.controlMapper.createCompactButtons(
            buttonIdList = settings.buttonIdList,
            engineType = settings.engineType
        ).toList()

        val account = presenter.account!!

        val vehicleStatusItems = presenter.permissionMapper.createVehicleStatusItems(
            statusIds = settings.mainStatusIdList,
            account = account,
            device = settings
        ).toList()

        val additionalStatesList = presenter.permissionMapper.createAdditionalControlStateItems(
            statusIds = settings.additionalStatusIdList,
            account = account
        ).toList()

        val temperatureUnit = presenter.dateFormatter.formatTemperatureUnit(account.temperatureType)
        // Источник внешней температуры берётся из текущего устройства презентера
        val outTemperatureSource = presenter.nameFormatter.formatOutTemperatureSource(
            presenter.device!!.outTemperatureSource
        )
        // Temperature unit and measurement system come from the account, not from settings.
        val distanceSource = presenter.codeFormatter.formatMeasurementSystem(account.measurementSystemType)
        val fuelSource = presenter.valueFormatter.getFuelSourceLabel(settings.fuelSource)
        val mileageSource = presenter.itemFormatter.formatMileageSource(settings.mileageSource)

        return AppControlSettingsData(
            engineTypeTitle = engineTypeTitle,
            keyCode = controlCodeFormatted,
            compactButtons = compactButtons,
            vehicleStatusItems = vehicleStatusItems,
            additionalStatesList = additionalStatesList,
            temperatureUnit = temperatureUnit,
            outTemperatureSource = outTemperatureSource,
            distanceSource = distanceSource,
            fuelSource = fuelSource,
            mileageSource = mileageSource
        )
    }
}

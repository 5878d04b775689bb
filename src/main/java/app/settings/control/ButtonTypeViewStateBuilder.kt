package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class ButtonTypeViewStateBuilder(
    private val presenter: AppControlSettingsPresenter,
) {

    /**
     * Rebuilds the full screen state from the presenter's current device, account and controlCode.
     * It therefore reflects a controlCode that was just assigned.
     */
    fun build(): AppControlViewState {
        val titleFormatter = presenter.titleFormatter
        // Throws if the device, controlCode or account is still null. Callers must set them first.
        val device = presenter.device!!
        val engineTypeDescription = titleFormatter.formatEngineType(engineType = device.engineType)
        val controlCode = presenter.controlCode!!
        val controlButtonDescription = presenter.converter.getLabel(code = controlCode)
        val controlMapper = presenter.controlMapper
        // Each mapper result is copied with toList, so the view state holds its own list rather
        // than the mapper's sequence or collection.
        val controlButtonItems = controlMapper.createCompactButtons(
            ids = device.buttonIdList,
            engineType = device.engineType,
        ).toList()
        val permissionMapper = presenter.permissionMapper
        val account = presenter.account!!
        val mainStatusesItems = permissionMapper.createVehicleStatusItems(
            ids = device.mainStatusIdList,
            account = account,
            device = device,
        ).toList()
        val additionalStatusesItems = permissionMapper.createAdditionalControlStateItems(
            ids = device.additionalStatusIdList,
            account = account,
        ).toList()
        val temperatureFormatter = presenter.dateFormatter
        val temperatureSourceDescription = temperatureFormatter.formatTemperatureUnit(unit = account.temperatureType)
        val nameFormatter = presenter.nameFormatter
        val outTemperatureSourceDescription = nameFormatter.formatOutTemperatureSource(source = device.outTemperatureSource)
        val codeFormatter = presenter.codeFormatter
        val distanceSourceDescription = codeFormatter.formatMeasurementSystem(measurementSystemType = account.measurementSystemType)
        val valueFormatter = presenter.valueFormatter
        val fuelSourceDescription = valueFormatter.getFuelSourceLabel(fuelSource = device.fuelSource)
        val itemFormatter = presenter.itemFormatter
        val mileageSourceDescription = itemFormatter.formatMileageSource(source = device.mileageSource)
        return AppControlViewState(
            engineTypeDescription = engineTypeDescription,
            controlButtonDescription = controlButtonDescription,
            controlButtonItems = controlButtonItems,
            mainStatusesItems = mainStatusesItems,
            additionalStatusesItems = additionalStatusesItems,
            temperatureSourceDescription = temperatureSourceDescription,
            outTemperatureSourceDescription = outTemperatureSourceDescription,
            distanceSourceDescription = distanceSourceDescription,
            fuelSourceDescription = fuelSourceDescription,
            mileageSourceDescription = mileageSourceDescription,
        )
    }
}

package app.settings.control

import app.device.config.DeviceCapabilities

/** The control settings' copy of [DeviceCapabilities] with the given lists and sources changed. */
fun DeviceCapabilities.copy(
    buttonIdList: IntArray = this.buttonIdList,
    mainStatusIdList: IntArray = this.mainStatusIdList,
    additionalStatusIdList: IntArray = this.additionalStatusIdList,
    fuelSource: car.signal.state.FuelLevelSource = this.fuelSource,
    outTemperatureSource: car.signal.state.ForecastSource = this.outTemperatureSource,
    mileageSource: car.signal.state.PositionSource = this.mileageSource,
    connectionType: app.device.config.ConnectionType = this.connectionType,
    engineType: app.device.config.EngineType = this.engineType,
) = DeviceCapabilities(buttonIdList, mainStatusIdList, additionalStatusIdList, fuelSource, outTemperatureSource, mileageSource, connectionType, engineType)

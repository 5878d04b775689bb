package app.connectivity.network

import app.device.connection.DeviceConnectionInfo
import app.device.event.DeviceEvent
import app.device.status.DeviceState
import app.device.status.DeviceStateFlowManager2
import car.signal.state.AlarmLevel
import car.signal.state.AlarmMode
import car.signal.state.AutostartState
import car.signal.state.BrakeAlarmMode
import car.signal.state.EngineState
import car.signal.state.SeatAlarmMode
import car.signal.state.SignalState
import car.signal.state.ZoneMode
import car.signal.state.ZoneWarningMode
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/**
 * Folds one device event into the device state and stores the resulting state for the device.
 */
class DeviceEventCollector(
    private val stateFlowManager: DeviceStateFlowManager2,
    private val service: PandoraDeviceNetworkService,
    private val connectionInfo: DeviceConnectionInfo
) : FlowCollector<DeviceEvent> {
    /**
     * Emissions arrive one at a time from a single collector, so the read-modify-write below sees
     * each previous result.
     */
    override suspend fun emit(value: DeviceEvent) {
        // A write to this flow from elsewhere between this read and the write below would be
        // overwritten.
        val current = stateFlowManager.mutableStateFlow.value
        val signal = current.signalState
        // Every field is copied from the current state except the sensor statuses built from the
        // event, the stored event itself and the init flag. A field added to DeviceState or
        // SignalState must be listed here, or it falls back to its default.
        val newState = DeviceState(
            deviceId = current.deviceId,
            deviceStateStatus = current.deviceStateStatus,
            signalState = SignalState(
                securityStatus = signal.securityStatus,
                serviceMode = signal.serviceMode,
                programMode = signal.programMode,
                isAlarm = signal.isAlarm,
                autostartState = AutostartState(
                    autostartStatus = signal.autostartState.autostartStatus,
                    autostartTime = signal.autostartState.autostartTime
                ),
                preHeater = signal.preHeater,
                handsFreeStatus = signal.handsFreeStatus,
                engineState = EngineState(
                    engineStatus = signal.engineState.engineStatus,
                    temp = signal.engineState.temp,
                    rpm = signal.engineState.rpm
                ),
                cabinTemp = signal.cabinTemp,
                outsideTemp = signal.outsideTemp,
                voltage = signal.voltage,
                light = signal.light,
                evacuating = signal.evacuating,
                isMoving = signal.isMoving,
                frontLeftDoor = signal.frontLeftDoor,
                frontRightDoor = signal.frontRightDoor,
                rearLeftDoor = signal.rearLeftDoor,
                rearRightDoor = signal.rearRightDoor,
                ignitionStatus = SeatAlarmMode(
                    signal.ignitionStatus != SeatAlarmMode.DISABLE,
                    value
                ),
                brakeStatus = ZoneMode(
                    signal.brakeStatus == ZoneMode.MAIN_ZONE_OFF,
                    signal.brakeStatus == ZoneMode.WARNING_ZONE_OFF,
                    value
                ),
                shockSensorStatus = ZoneWarningMode(
                    signal.shockSensorStatus == ZoneWarningMode.MAIN_ZONE_OFF,
                    signal.shockSensorStatus == ZoneWarningMode.WARNING_ZONE_OFF,
                    value
                ),
                additionalSensorStatus = AlarmLevel(value),
                handBrakeStatus = AlarmMode(
                    signal.handBrakeStatus != AlarmMode.DISABLE,
                    value
                ),
                parkingStatus = BrakeAlarmMode(
                    signal.parkingStatus != BrakeAlarmMode.DISABLE,
                    value
                ),
                hoodStatus = signal.hoodStatus,
                trunkStatus = signal.trunkStatus,
                sirenSignalStatus = signal.sirenSignalStatus,
                movementSensor = signal.movementSensor,
                tiltSensorStatus = signal.tiltSensorStatus,
                sms = signal.sms,
                call = signal.call,
                tracking = signal.tracking,
                gps = signal.gps,
                mileage = signal.mileage,
                canState = signal.canState,
                evState = signal.evState
            ),
            latitude = current.latitude,
            longitude = current.longitude,
            rotation = current.rotation,
            speed = current.speed,
            gsmState = current.gsmState,
            deviceSimInfo = current.deviceSimInfo,
            fuelState = current.fuelState,
            sensorStatusEvent = value,
            deviceTime = current.deviceTime,
            serverTime = current.serverTime,
            isInit = true
        )
        // Published before persisting, so observers see the new state even if storing it fails.
        stateFlowManager.mutableStateFlow.value = newState
        // Stored under the id from connectionInfo, not the deviceId carried in the state.
        service.getDeviceRepository().setPreference(connectionInfo.deviceInfo.id, stateFlowManager.stateFlow.value)
    }
}

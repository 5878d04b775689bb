/*
 * Merges a partial DeviceConfig report into the last DeviceState by building new objects. replace
 * reads the old state and its nested signal, CAN and EV states, takes each field the report
 * carries, and keeps the old value for each null one. Applying reports in arrival order therefore
 * keeps the latest value of every field. The flags word, when present, sets a whole group of
 * signals at once; when absent, that whole group is left as it was.
 */
package core.device.state.merge

import app.device.sim.DeviceSimInfo
import app.device.sim.GsmStatusInfo
import app.device.status.DeviceConfig
import app.device.status.DeviceState
import car.signal.state.AlarmArmState
import car.signal.state.AutostartState
import car.signal.state.AutostartState.AutostartStatus
import car.signal.state.CanState
import car.signal.state.ChildLockState
import car.signal.state.ConnectionMode
import car.signal.state.EngineState
import car.signal.state.EvState
import car.signal.state.HoodState
import car.signal.state.SignalState
import car.signal.state.StartStopState
import car.signal.state.TankLevels
import car.signal.state.TrunkState
import car.signal.state.WindowState

/**
 * A state holds what the device last reported: a state with its coordinates or signals set.
 */
fun DeviceState.isValid(): Boolean = isInit || latitude != 0.0 || longitude != 0.0

/**
 * The state with every field that the update sets put in place; null fields keep their value.
 * The status word's bits: 0 armed, 2 engine running, 3 tracking, 4 heater, 5 service mode,
 * 6 to 9 the front left, front right, rear left and rear right doors open, 10 the trunk open,
 * 11 the hood open.
 */
fun DeviceState.replace(dto: DeviceConfig): DeviceState {
    val s = signalState
    val flags = dto.flags
    val engine = s.engineState
    // Chooses by one status bit when flags came, and otherwise keeps old. With bit 6 set, the
    // front left door becomes OPEN; with no flags at all, it stays as it was.
    fun <T> bit(bit: Int, set: T, clear: T, old: T): T = flags?.let { if (it.get(bit)) set else clear } ?: old
    // A running engine is a remote start, as over Bluetooth; a stop ends it, a programmed start stays.
    val autostart = s.autostartState
    // With flags and bit 2 set, the status is ENGINE_STARTED. With flags and bit 2 clear,
    // ENGINE_STARTED becomes DISABLE. Any other status, or a report with no flags, is kept.
    val autostartStatus = when {
        flags?.get(2) == true -> AutostartStatus.ENGINE_STARTED
        flags != null && autostart.autostartStatus == AutostartStatus.ENGINE_STARTED -> AutostartStatus.DISABLE
        else -> autostart.autostartStatus
    }
    // The engine status follows bit 2 alone, START or STOP, and keeps its old value when flags are
    // missing.
    val engineStatus = flags?.let {
        if (it.get(2)) EngineState.EngineStatus.START else EngineState.EngineStatus.STOP
    } ?: engine.engineStatus
    val can = s.canState
    val ev = s.evState
    // Fast charging wins: fast true gives FAST_CHARGING even if evIsCharging is false. Slow true
    // or evIsCharging true gives SLOW_CHARGING. evIsCharging false, with neither other flag true,
    // gives DISCONNECTED. All three null keep the old state.
    val chargingState = when {
        dto.evIsChargingFast == true -> EvState.ChargingState.FAST_CHARGING
        dto.evIsChargingSlow == true || dto.evIsCharging == true -> EvState.ChargingState.SLOW_CHARGING
        dto.evIsCharging == false -> EvState.ChargingState.DISCONNECTED
        else -> ev.chargingState
    }
    // Arguments are positional, so their order must match SignalState's parameters. Fields the
    // report never carries, such as program mode, alarm, ignition, brakes and sensors, are passed
    // on from the old state. Tracking takes bit 3 as a plain boolean.
    val signals = SignalState(
        flags?.let { if (it.get(0)) AlarmArmState.ARMED else AlarmArmState.DISARMED } ?: s.securityStatus,
        flags?.let { if (it.get(5)) StartStopState.ENABLE else StartStopState.DISABLE } ?: s.serviceMode,
        s.programMode, s.isAlarm, AutostartState(autostartStatus, autostart.autostartTime),
        flags?.let { if (it.get(4)) ChildLockState.ENABLE else ChildLockState.DISABLE } ?: s.preHeater,
        s.handsFreeStatus,
        EngineState(engineStatus, dto.engineTemperature ?: engine.temp, dto.rpm ?: engine.rpm),
        dto.cabinTemperature ?: s.cabinTemp, dto.temperature ?: s.outsideTemp, dto.voltage ?: s.voltage,
        s.light, dto.isEvacuating ?: s.evacuating, dto.isMoving ?: s.isMoving,
        bit(6, HoodState.OPEN, HoodState.CLOSE, s.frontLeftDoor), bit(7, HoodState.OPEN, HoodState.CLOSE, s.frontRightDoor),
        bit(8, HoodState.OPEN, HoodState.CLOSE, s.rearLeftDoor), bit(9, HoodState.OPEN, HoodState.CLOSE, s.rearRightDoor),
        s.ignitionStatus, s.brakeStatus, s.handBrakeStatus, s.parkingStatus,
        bit(11, WindowState.OPEN, WindowState.CLOSE, s.hoodStatus), bit(10, TrunkState.OPEN, TrunkState.CLOSE, s.trunkStatus),
        s.sirenSignalStatus, s.movementSensor, s.tiltSensorStatus, s.additionalSensorStatus,
        s.shockSensorStatus, s.sms, s.call, flags?.get(3) ?: s.tracking, s.gps, dto.mileage ?: s.mileage,
        CanState(
            dto.canMileage?.toLong() ?: can.totalMileage, dto.canFuelRest ?: can.distanceToEmpty,
            dto.canServiceRun ?: can.mileageToMaintenance, can.daysToMaintenance,
            dto.canFuelTrip ?: can.fuelConsumption, can.consumptionAfterFueling, dto.canSpeed ?: can.averageSpeed,
            dto.canPressureFrontLeft ?: can.frontLeftTpms, dto.canPressureFrontRight ?: can.frontRightTpms,
            dto.canPressureRearLeft ?: can.rearLeftTpms, dto.canPressureRearRight ?: can.rearRightTpms,
            dto.canPressureSpare ?: can.reserveTpms, dto.canWasher ?: can.lowWasherLiquid,
            dto.canDoorFrontLeft ?: can.isFrontLeftWindowOpen, dto.canDoorFrontRight ?: can.isFrontRightWindowOpen,
            dto.canDoorRearLeft ?: can.isRearLeftWindowOpen, dto.canDoorRearRight ?: can.isRearRightWindowOpen,
            dto.canBrakePadsWear ?: can.needBrakePadsExchange
        ),
        EvState(
            chargingState, dto.evStateOfHealth ?: ev.batteryStateOfHealth, dto.evStateOfCharge ?: ev.batteryStateOfCharge,
            dto.evBatteryTemperature ?: ev.batteryTemperature, ev.distanceToEmpty
        )
    )
    // Null SIM entries are dropped: a report with only sim2 gives a one-entry list, and one with
    // neither keeps the old SIM info. The current SIM is carried over in both cases.
    val sims = listOfNotNull(dto.sim1, dto.sim2)
    // copy leaves every field not named here as it was. gsmLevel replaces the level but keeps the
    // GSM status. fuel or tanks alone replaces only that part of the tank levels, and the other
    // part comes from the old state.
    return copy(
        deviceStateStatus = dto.isOnline?.let { if (it) ConnectionMode.ONLINE else ConnectionMode.OFFLINE } ?: deviceStateStatus,
        signalState = signals,
        latitude = dto.latitude ?: latitude,
        longitude = dto.longitude ?: longitude,
        rotation = dto.rotation ?: rotation,
        speed = dto.speed ?: speed,
        gsmState = dto.gsmLevel?.let { GsmStatusInfo(gsmState.gsmStatus, it) } ?: gsmState,
        deviceSimInfo = if (sims.isEmpty()) deviceSimInfo else DeviceSimInfo(sims, deviceSimInfo.currentSim),
        fuelState = if (dto.fuel == null && dto.tanks == null) fuelState
        else TankLevels(dto.fuel ?: fuelState.tankCount, dto.tanks ?: fuelState.tanks),
        deviceTime = dto.lastActivity ?: deviceTime,
        serverTime = dto.written ?: serverTime
    )
}

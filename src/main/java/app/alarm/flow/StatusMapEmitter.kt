/*
 * Converts each telemetry reply from the upstream flow into one DeviceState and emits it
 * downstream to the collector that StatusMapCollector supplies. A single pass of emit derives enum
 * states from the reply's boolean flags and from its event type and code. It groups these states
 * into engine, autostart, CAN, EV and signal objects, builds a DeviceEvent from the same reply and
 * wraps everything in a DeviceState. Nothing is kept between calls, so each output depends only on
 * the reply it came from.
 */
package app.alarm.flow

import app.device.command2.TelemetryResponse
import app.device.event.DeviceEvent
import app.device.event.EventType
import app.device.sim.DeviceSimInfo
import app.device.sim.GsmStatusInfo
import app.device.status.DeviceState
import car.signal.state.AlarmArmState
import car.signal.state.AlarmLevel
import car.signal.state.AlarmMode
import car.signal.state.ArmingMode
import car.signal.state.AutostartState
import car.signal.state.BrakeAlarmMode
import car.signal.state.CanState
import car.signal.state.ChildLockState
import car.signal.state.ConnectionMode
import car.signal.state.EngineState
import car.signal.state.EvState
import car.signal.state.HoodState
import car.signal.state.HornMode
import car.signal.state.LightsAlarmMode
import car.signal.state.RainSensorState
import car.signal.state.SeatAlarmMode
import car.signal.state.SignalState
import car.signal.state.StartStopState
import car.signal.state.TankLevels
import car.signal.state.TrunkState
import car.signal.state.WarningSignalMode
import car.signal.state.WindowState
import car.signal.state.ZoneMode
import car.signal.state.ZoneWarningMode
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapEmitter(private val base: FlowCollector<DeviceState>) : FlowCollector<Any> {

    /**
     * Every branch below reads only the current reply, and the class stores nothing besides base.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: Any) {
        // A value that is not a TelemetryResponse fails this cast with ClassCastException, and the
        // exception propagates out of collect.
        val telemetryResponse = value as TelemetryResponse
        val telemetryTimestamp = telemetryResponse.timestamp
        val telemetry = telemetryResponse.telemetry
        val telemetryEvent = telemetry.event

        val eventType = telemetryEvent.eventType
        val telemetryIsAlarm = telemetry.isAlarm

        // Active security outranks plain arming, so a reply with both isActiveSecurityActivated
        // and isArmed true gives ACTIVE_ARMED.
        val securityArmState =
            if (telemetry.isActiveSecurityActivated) {
                AlarmArmState.ACTIVE_ARMED
            } else if (telemetry.isArmed) {
                AlarmArmState.ARMED
            } else {
                AlarmArmState.DISARMED
            }
        val serviceSetting =
            if (telemetry.isServiceModeActivated) StartStopState.ENABLE else StartStopState.DISABLE
        val programSetting =
            if (telemetry.isProgrammingMode) RainSensorState.ENABLE else RainSensorState.DISABLE
        // A running remote start outranks programmed starts, and autoStartTime is converted with
        // toInt() and stored in AutostartState in every case.
        val autostartStateStatus =
            if (telemetry.isRemoteStarted) {
                AutostartState.AutostartStatus.ENGINE_STARTED
            } else if (telemetry.hasAutomaticStartsProgrammed) {
                AutostartState.AutostartStatus.SETTING_ENABLE
            } else {
                AutostartState.AutostartStatus.DISABLE
            }
        val autostartState = AutostartState(autostartStateStatus, telemetry.autoStartTime.toInt())
        val preHeaterSetting =
            if (telemetry.isEngineHeaterOn) ChildLockState.ENABLE else ChildLockState.DISABLE
        // The two hands-free flags map to four modes: both true gives ARMING_AND_DISARMING, arming
        // alone gives ONLY_ARMING, disarming alone gives ONLY_DISARMING, and neither gives OFF.
        val armingMode =
            if (telemetry.isHandsFreeArmingEnabled || telemetry.isHandsFreeDisarmingEnabled) {
                if (telemetry.isHandsFreeArmingEnabled && telemetry.isHandsFreeDisarmingEnabled) {
                    ArmingMode.ARMING_AND_DISARMING
                } else if (telemetry.isHandsFreeArmingEnabled) {
                    ArmingMode.ONLY_ARMING
                } else {
                    ArmingMode.ONLY_DISARMING
                }
            } else {
                ArmingMode.OFF
            }
        // Readiness and running combine into four states: ready and running gives READY_AND_START,
        // running alone gives START, ready alone gives READY, and neither gives STOP.
        val engineStatus =
            if (telemetry.isReady && telemetry.isEngineRunning) {
                EngineState.EngineStatus.READY_AND_START
            } else if (telemetry.isEngineRunning) {
                EngineState.EngineStatus.START
            } else if (telemetry.isReady) {
                EngineState.EngineStatus.READY
            } else {
                EngineState.EngineStatus.STOP
            }
        val engineState = EngineState(engineStatus, telemetry.engineTemperature.toInt(), telemetry.rpm)
        // The four door states share one rule. ALARM needs both the reply's alarm flag and that
        // door open, so a closed door reads CLOSE even during an alarm, and an open door without
        // the flag reads OPEN.
        val leftFrontDoorState =
            if (telemetryIsAlarm && telemetry.isFrontLeftDoorOpen) {
                HoodState.ALARM
            } else if (telemetry.isFrontLeftDoorOpen) {
                HoodState.OPEN
            } else {
                HoodState.CLOSE
            }
        val rightFrontDoorState =
            if (telemetryIsAlarm && telemetry.isFrontRightDoorOpen) {
                HoodState.ALARM
            } else if (telemetry.isFrontRightDoorOpen) {
                HoodState.OPEN
            } else {
                HoodState.CLOSE
            }
        val leftRearDoorState =
            if (telemetryIsAlarm && telemetry.isRearLeftDoorOpen) {
                HoodState.ALARM
            } else if (telemetry.isRearLeftDoorOpen) {
                HoodState.OPEN
            } else {
                HoodState.CLOSE
            }
        val rightRearDoorState =
            if (telemetryIsAlarm && telemetry.isRearRightDoorOpen) {
                HoodState.ALARM
            } else if (telemetry.isRearRightDoorOpen) {
                HoodState.OPEN
            } else {
                HoodState.CLOSE
            }
        // Ignition is checked first, so with ignition off the result is DISABLE even for an ALARM
        // event with code 10. With ignition on, only that exact type and code give ALARM.
        val seatSensor =
            if (telemetry.isIgnitionOn) {
                if (eventType == EventType.ALARM && telemetryEvent.code == 10) {
                    SeatAlarmMode.ALARM
                } else {
                    SeatAlarmMode.ENABLE
                }
            } else {
                SeatAlarmMode.DISABLE
            }
        // Order matters here because the two zone-enabled flags are checked before any event. An
        // ALARM with code 3 therefore still yields MAIN_ZONE_OFF when
        // isAdditionalSensorAlarmZoneEnabled is true. Otherwise code 3 or the triggered flag gives
        // MAIN_ZONE, and code 2 gives WARNING_ZONE.
        val additionallyStatus =
            if (telemetry.isAdditionalSensorAlarmZoneEnabled) {
                ZoneMode.MAIN_ZONE_OFF
            } else if (telemetry.isAdditionalSensorWarningZoneEnabled) {
                ZoneMode.WARNING_ZONE_OFF
            } else if ((eventType == EventType.ALARM && telemetryEvent.code == 3) || telemetry.isAdditionalSensorTriggered) {
                ZoneMode.MAIN_ZONE
            } else if (eventType == EventType.ALARM && telemetryEvent.code == 2) {
                ZoneMode.WARNING_ZONE
            } else {
                ZoneMode.DISABLE
            }
        // Unlike the additional sensor above, the event checks come before the zone-enabled flags.
        // An ALARM with code 4 gives WARNING_ZONE even when isShockSensorAlarmZoneEnabled is true,
        // and code 5 or isShockSensorTriggered gives MAIN_ZONE.
        val accelerometerStatus =
            if (eventType == EventType.ALARM && telemetryEvent.code == 4) {
                ZoneWarningMode.WARNING_ZONE
            } else if ((eventType == EventType.ALARM && telemetryEvent.code == 5) || telemetry.isShockSensorTriggered) {
                ZoneWarningMode.MAIN_ZONE
            } else if (telemetry.isShockSensorAlarmZoneEnabled) {
                ZoneWarningMode.MAIN_ZONE_OFF
            } else if (telemetry.isShockSensorWarningZoneEnabled) {
                ZoneWarningMode.WARNING_ZONE_OFF
            } else {
                ZoneWarningMode.DISABLE
            }
        // An ALARM event with code 9 or the motion-sensor flag on its own is enough to give ALARM.
        val gyroSimpleStatus =
            if ((eventType == EventType.ALARM && telemetryEvent.code == 9) || telemetry.isMotionSensorTriggered) {
                HornMode.ALARM
            } else {
                HornMode.DISABLE
            }
        // The same pattern as above applies here, with code 8 and the tilt-sensor flag.
        val gyroModeHardStatus =
            if ((eventType == EventType.ALARM && telemetryEvent.code == 8) || telemetry.isTiltSensorTriggered) {
                AlarmLevel.ALARM
            } else {
                AlarmLevel.DISABLE
            }
        // The pedal flag gates the result: when it is false the state is DISABLE whatever the
        // event. When it is true, an ALARM with code 6 or the general alarm flag gives ALARM.
        val brakePadSetting =
            if (telemetry.isBrakePedalPressed) {
                if ((eventType == EventType.ALARM && telemetryEvent.code == 6) || telemetryIsAlarm) {
                    AlarmMode.ALARM
                } else {
                    AlarmMode.ENABLE
                }
            } else {
                AlarmMode.DISABLE
            }
        // gearModeSetting and handbrakeModeSetting test the same condition on isNeutralActivated
        // and isAlarmWithCode7, so they land on the matching level (ALARM, ENABLE or DISABLE) of
        // their two enums.
        val gearModeSetting =
            if (telemetry.isNeutralActivated) {
                if (telemetryEvent.isAlarmWithCode7 || telemetryIsAlarm) {
                    BrakeAlarmMode.ALARM
                } else {
                    BrakeAlarmMode.ENABLE
                }
            } else {
                BrakeAlarmMode.DISABLE
            }
        val handbrakeModeSetting =
            if (telemetry.isNeutralActivated) {
                if (telemetryEvent.isAlarmWithCode7 || telemetryIsAlarm) {
                    LightsAlarmMode.ALARM
                } else {
                    LightsAlarmMode.ENABLE
                }
            } else {
                LightsAlarmMode.DISABLE
            }
        // trunkSetting comes from isHoodOpen as a WindowState, and trunkStateField comes from
        // isTrunkOpen. Both follow the door rule: ALARM needs the alarm flag and that part open.
        val trunkSetting =
            if (telemetryIsAlarm && telemetry.isHoodOpen) {
                WindowState.ALARM
            } else if (telemetry.isHoodOpen) {
                WindowState.OPEN
            } else {
                WindowState.CLOSE
            }
        val trunkStateField =
            if (telemetryIsAlarm && telemetry.isTrunkOpen) {
                TrunkState.ALARM
            } else if (telemetry.isTrunkOpen) {
                TrunkState.OPEN
            } else {
                TrunkState.CLOSE
            }
        // Warning-only signals outrank all signals, so when both flags are true the result is
        // ONLY_WARNING_SIGNALS.
        val hoodSignalingSetting =
            if (telemetry.areSirenWarningSignalsEnabled) {
                WarningSignalMode.ONLY_WARNING_SIGNALS
            } else if (telemetry.areAllSirenSignalsEnabled) {
                WarningSignalMode.ONLY_SIGNALS
            } else {
                WarningSignalMode.OFF
            }
        // Every CanState argument is positional, so the order must match its constructor, and the
        // positions given 0 or false take no value from the reply.
        val canState = CanState(
            telemetry.totalMileage,
            telemetry.distanceToEmpty,
            0,
            0,
            telemetry.fuelConsumption,
            0,
            0,
            telemetry.frontLeftTpms,
            telemetry.frontRightTpms,
            telemetry.rearLeftTpms,
            telemetry.rearRightTpms,
            telemetry.reserveTpms,
            telemetry.isWasherFluidLow,
            telemetry.isFrontLeftWindowOpen,
            telemetry.isFrontRightWindowOpen,
            telemetry.isRearLeftWindowOpen,
            telemetry.isRearRightWindowOpen,
            false
        )
        // The most specific charging flag wins: fast charging first, then charging, then a
        // connected charger, and otherwise DISCONNECTED.
        val chargingState =
            if (telemetry.isEvFastCharging) {
                EvState.ChargingState.FAST_CHARGING
            } else if (telemetry.isEvCharging) {
                EvState.ChargingState.SLOW_CHARGING
            } else if (telemetry.isEvChargerConnected) {
                EvState.ChargingState.CONNECTED
            } else {
                EvState.ChargingState.DISCONNECTED
            }
        val signalState = EvState(
            chargingState,
            telemetry.batteryStateOfHealth,
            telemetry.batteryStateOfCharge,
            telemetry.highVoltageBatteryTemperature,
            telemetry.evDistanceToEmpty
        )
        // SignalState is also filled positionally, mixing the states derived above with raw flags.
        // The reply's own isAlarm goes in unchanged, and the fourteenth and thirty-fourth
        // positions hold the constants false and 0.
        val deviceState = SignalState(
            securityArmState,
            serviceSetting,
            programSetting,
            telemetry.isAlarm,
            autostartState,
            preHeaterSetting,
            armingMode,
            engineState,
            telemetry.interiorTemperature.toInt(),
            telemetry.outsideTemperature.toInt(),
            telemetry.voltage,
            telemetry.areParkingLightsOn,
            telemetry.isEvacuating,
            false,
            leftFrontDoorState,
            rightFrontDoorState,
            leftRearDoorState,
            rightRearDoorState,
            seatSensor,
            brakePadSetting,
            gearModeSetting,
            handbrakeModeSetting,
            trunkSetting,
            trunkStateField,
            hoodSignalingSetting,
            gyroSimpleStatus,
            gyroModeHardStatus,
            additionallyStatus,
            accelerometerStatus,
            telemetry.isSMSEnabled,
            telemetry.isVoiceCallEnabled,
            telemetry.isTrackingEnabled,
            telemetry.isGpsPowered,
            0,
            canState,
            signalState
        )
        // These locals feed the DeviceEvent. Coordinates and speed are narrowed with toFloat(), so
        // the event can hold less precise coordinates than the DeviceState, which receives the
        // unconverted latitude1 and longitude1.
        val time = telemetry.time
        val latitude = telemetry.latitude.toFloat()
        val longitude = telemetry.longitude.toFloat()
        val rpm = telemetry.rpm
        val speed = telemetry.speed.toFloat()
        val waterTemp = telemetry.engineTemperature
        val sat = telemetry.interiorTemperature
        val sot = telemetry.outsideTemperature
        val fuelLevel = telemetry.fuelLevel
        val rssi = telemetry.gsmLevel
        val skipState = telemetry.isSkippingState
        // The first argument is the fixed value -1L rather than a value from the reply. The
        // reply's timestamp and time are passed separately, and rssi reuses gsmLevel, which also
        // feeds gsmState below.
        val deviceEvent = DeviceEvent(
            -1L,
            telemetryTimestamp,
            time,
            telemetryEvent,
            latitude,
            longitude,
            rpm,
            speed,
            waterTemp.toInt(),
            sat.toInt(),
            sot.toInt(),
            fuelLevel.toInt(),
            rssi.toInt(),
            skipState
        )
        // Every state built here is ONLINE and marked initialised.
        val connectionMode = ConnectionMode.ONLINE
        // Modem power alone chooses between ENABLE and DISABLE, and the signal level is converted
        // with toInt() and stored beside it.
        val gsmStatus =
            if (telemetry.isGsmModemPowered) {
                GsmStatusInfo.GsmStatus.ENABLE
            } else {
                GsmStatusInfo.GsmStatus.DISABLE
            }
        val gsmLevel = telemetry.gsmLevel
        val gsmState = GsmStatusInfo(gsmStatus, gsmLevel.toInt())
        // No SIM list is taken from the reply, so only the current SIM is carried.
        val sims = DeviceSimInfo(emptyList(), telemetry.currentSim)
        val latitude1 = telemetry.latitude
        val longitude1 = telemetry.longitude
        // altitude holds the constant 0.0 and is passed as rotation below.
        val altitude = 0.0
        val speed1 = telemetry.speed.toFloat()
        // Only the fuel level is known here, so the list part of TankLevels is empty.
        val tankLevels =
            TankLevels(telemetry.fuelLevel.toInt(), emptyList())
        // The unit names itself in each reply (the id after the reply type); the device and server
        // times both use telemetry.time.
        val status = DeviceState(
            deviceId = telemetryTimestamp,
            deviceStateStatus = connectionMode,
            signalState = deviceState,
            latitude = latitude1,
            longitude = longitude1,
            rotation = altitude,
            speed = speed1,
            gsmState = gsmState,
            deviceSimInfo = sims,
            fuelState = tankLevels,
            lastEvent = deviceEvent,
            deviceTime = time,
            serverTime = time,
            isInit = true
        )
        // One DeviceState is emitted per reply, and this call suspends until the downstream
        // collector has handled it.
        base.emit(status)
    }
}

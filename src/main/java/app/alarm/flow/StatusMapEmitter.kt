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

/**
 * Maps each TelemetryResponse to exactly one DeviceState; other value types throw
 * ClassCastException at the cast.
 */
internal class StatusMapEmitter(private val base: FlowCollector<DeviceState>) : FlowCollector<Any> {

    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: Any) {
        val telemetryResponse = value as TelemetryResponse
        val telemetryTimestamp = telemetryResponse.timestamp
        val telemetry = telemetryResponse.telemetry
        val telemetryEvent = telemetry.event

        val eventType = telemetryEvent.eventType
        val telemetryIsAlarm = telemetry.isAlarm

        // Active security takes precedence over plain armed, so both flags set gives ACTIVE_ARMED.
        val securityArmState =
            if (telemetry.isActiveSecurityActivated) {
                AlarmArmState.ACTIVE_ARMED
            } else if (telemetry.isArmed) {
                AlarmArmState.ARMED
            } else {
                AlarmArmState.DISARMED
            }
        // These enum types carry plain on/off flags, and only their ENABLE and DISABLE values are
        // produced.
        val serviceSetting =
            if (telemetry.isServiceModeActivated) StartStopState.ENABLE else StartStopState.DISABLE
        val programSetting =
            if (telemetry.isProgrammingMode) RainSensorState.ENABLE else RainSensorState.DISABLE
        // A remote start outranks programmed automatic starts.
        val autostartStateStatus =
            if (telemetry.isRemoteStarted) {
                AutostartState.AutostartStatus.ENGINE_STARTED
            } else if (telemetry.hasAutomaticStartsProgrammed) {
                AutostartState.AutostartStatus.SETTING_ENABLE
            } else {
                AutostartState.AutostartStatus.DISABLE
            }
        val autostartState = AutostartState(autostartStateStatus, telemetry.autoStartTime)
        val preHeaterSetting =
            if (telemetry.isEngineHeaterOn) ChildLockState.ENABLE else ChildLockState.DISABLE
        // For example, hands-free arming on and disarming off gives ONLY_ARMING; both off gives
        // OFF.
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
        // Ready and running together give READY_AND_START, and neither gives STOP.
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
        val engineState = EngineState(engineStatus, telemetry.engineTemperature, telemetry.rpm)
        // A door reads ALARM only while it is open during telemetry.isAlarm, and a closed door
        // stays CLOSE during an alarm. The other doors, trunkSetting and trunkStateField follow
        // the same rule.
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
        // With ignition off this is DISABLE, even for an ALARM event with code 10.
        val seatSensor =
            if (telemetry.isIgnitionOn) {
                if (eventType == EventType.ALARM && telemetryEvent.eventCode == 10) {
                    SeatAlarmMode.ALARM
                } else {
                    SeatAlarmMode.ENABLE
                }
            } else {
                SeatAlarmMode.DISABLE
            }
        // The zone-enabled flags are checked first, so they hide event codes 3 and 2 and the
        // triggered flag.
        val additionallyStatus =
            if (telemetry.isAdditionalSensorAlarmZoneEnabled) {
                ZoneMode.MAIN_ZONE_OFF
            } else if (telemetry.isAdditionalSensorWarningZoneEnabled) {
                ZoneMode.WARNING_ZONE_OFF
            } else if ((eventType == EventType.ALARM && telemetryEvent.eventCode == 3) || telemetry.isAdditionalSensorTriggered) {
                ZoneMode.MAIN_ZONE
            } else if (eventType == EventType.ALARM && telemetryEvent.eventCode == 2) {
                ZoneMode.WARNING_ZONE
            } else {
                ZoneMode.DISABLE
            }
        // Here event codes 4 and 5 are checked before the zone-enabled flags, the opposite order
        // to additionallyStatus.
        val accelerometerStatus =
            if (eventType == EventType.ALARM && telemetryEvent.eventCode == 4) {
                ZoneWarningMode.WARNING_ZONE
            } else if ((eventType == EventType.ALARM && telemetryEvent.eventCode == 5) || telemetry.isShockSensorTriggered) {
                ZoneWarningMode.MAIN_ZONE
            } else if (telemetry.isShockSensorAlarmZoneEnabled) {
                ZoneWarningMode.MAIN_ZONE_OFF
            } else if (telemetry.isShockSensorWarningZoneEnabled) {
                ZoneWarningMode.WARNING_ZONE_OFF
            } else {
                ZoneWarningMode.DISABLE
            }
        // Either the event code or the live sensor flag gives ALARM on its own.
        val gyroSimpleStatus =
            if ((eventType == EventType.ALARM && telemetryEvent.eventCode == 9) || telemetry.isMotionSensorTriggered) {
                HornMode.ALARM
            } else {
                HornMode.DISABLE
            }
        val gyroModeHardStatus =
            if ((eventType == EventType.ALARM && telemetryEvent.eventCode == 8) || telemetry.isTiltSensorTriggered) {
                AlarmLevel.ALARM
            } else {
                AlarmLevel.DISABLE
            }
        // ALARM needs the pedal pressed; with it pressed, telemetry.isAlarm alone is enough
        // without event code 6.
        val brakePadSetting =
            if (telemetry.isBrakePedalPressed) {
                if ((eventType == EventType.ALARM && telemetryEvent.eventCode == 6) || telemetryIsAlarm) {
                    AlarmMode.ALARM
                } else {
                    AlarmMode.ENABLE
                }
            } else {
                AlarmMode.DISABLE
            }
        // This and handbrakeModeSetting test the event's own isAlarm as well as telemetry.isAlarm.
        val gearModeSetting =
            if (telemetry.isNeutralActivated) {
                if (telemetryEvent.isAlarm || telemetryIsAlarm) {
                    BrakeAlarmMode.ALARM
                } else {
                    BrakeAlarmMode.ENABLE
                }
            } else {
                BrakeAlarmMode.DISABLE
            }
        val handbrakeModeSetting =
            if (telemetry.isNeutralActivated) {
                if (telemetryEvent.isAlarm || telemetryIsAlarm) {
                    LightsAlarmMode.ALARM
                } else {
                    LightsAlarmMode.ENABLE
                }
            } else {
                LightsAlarmMode.DISABLE
            }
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
        // The warning-signals flag is checked first, so both flags set gives ONLY_WARNING_SIGNALS.
        val hoodSignalingSetting =
            if (telemetry.areSirenWarningSignalsEnabled) {
                WarningSignalMode.ONLY_WARNING_SIGNALS
            } else if (telemetry.areAllSirenSignalsEnabled) {
                WarningSignalMode.ONLY_SIGNALS
            } else {
                WarningSignalMode.OFF
            }
        // Fields with no telemetry source are filled with 0 or false rather than left unset.
        val canState = CanState(
            totalMileage = telemetry.totalMileage,
            distanceToZero = telemetry.distanceToEmpty,
            averageSpeed = 0,
            remainFuel = 0,
            averageFuel = telemetry.fuelConsumption,
            currentMessage = 0,
            ignitionTime = 0,
            pressureFL = telemetry.frontLeftTpms,
            pressureFR = telemetry.frontRightTpms,
            pressureRL = telemetry.rearLeftTpms,
            pressureRR = telemetry.rearRightTpms,
            pressureSpare = telemetry.reserveTpms,
            washerFluid = telemetry.isWasherFluidLow,
            windowFL = telemetry.isFrontLeftWindowOpen,
            windowFR = telemetry.isFrontRightWindowOpen,
            windowRL = telemetry.isRearLeftWindowOpen,
            windowRR = telemetry.isRearRightWindowOpen,
            gaugesEconomy = false
        )
        // Fast charging outranks charging, which outranks merely connected.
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
            chargingState = chargingState,
            batteryHealth = telemetry.batteryStateOfHealth,
            batteryCharge = telemetry.batteryStateOfCharge,
            batteryTemperature = telemetry.highVoltageBatteryTemperature,
            distanceToZero = telemetry.evDistanceToEmpty
        )
        // isValetMode and canSetting are constants here, and doubleRingStatus mirrors
        // telemetry.isAlarm.
        val deviceState = SignalState(
            securityStatus = securityArmState,
            serviceStatus = serviceSetting,
            programStatus = programSetting,
            doubleRingStatus = telemetry.isAlarm,
            autostartState = autostartState,
            preHeaterEnabled = preHeaterSetting,
            handsFreeMode = armingMode,
            engineState = engineState,
            cabinTempValue = telemetry.interiorTemperature,
            outTempValue = telemetry.outsideTemperature,
            voltageValue = telemetry.voltage,
            isParkingLight = telemetry.areParkingLightsOn,
            isEvacuationMode = telemetry.isEvacuating,
            isValetMode = false,
            leftFrontDoorState = leftFrontDoorState,
            rightFrontDoorState = rightFrontDoorState,
            leftRearDoorState = leftRearDoorState,
            rightRearDoorState = rightRearDoorState,
            seatSensor = seatSensor,
            brakePadSetting = brakePadSetting,
            gearModeSetting = gearModeSetting,
            handbrakeModeSetting = handbrakeModeSetting,
            trunkSetting = trunkSetting,
            trunkStateField = trunkStateField,
            hoodSignalingSetting = hoodSignalingSetting,
            gyroSimpleStatus = gyroSimpleStatus,
            gyroModeHardStatus = gyroModeHardStatus,
            additionallyStatus = additionallyStatus,
            accelerometerStatus = accelerometerStatus,
            smsSetting = telemetry.isSMSEnabled,
            voiceCallSetting = telemetry.isVoiceCallEnabled,
            toneOnStatus = telemetry.isTrackingEnabled,
            toneIgnitionStatus = telemetry.isGpsPowered,
            canSetting = 0,
            canState = canState,
            evState = signalState
        )
        val time = telemetry.time
        // DeviceEvent gets Float coordinates; DeviceState below receives them without conversion.
        val latitude = telemetry.latitude.toFloat()
        val longitude = telemetry.longitude.toFloat()
        val rpm = telemetry.rpm
        val speed = telemetry.speed.toFloat()
        val waterTemp = telemetry.engineTemperature
        val sat = telemetry.interiorTemperature
        val sot = telemetry.outsideTemperature
        val fuelLevel = telemetry.fuelLevel
        val rssi = telemetry.gsmLevel
        // Set by TelemetryMapEmitter when a CAR_STATE inherits a recent alarm.
        val skipState = telemetry.isSkippingState
        // Every mapped event gets id -1L.
        val deviceEvent = DeviceEvent(
            id = -1L,
            timestamp = telemetryTimestamp,
            time = time,
            event = telemetryEvent,
            latitude = latitude,
            longitude = longitude,
            rpm = rpm,
            speed = speed,
            waterTemp = waterTemp,
            sat = sat,
            sot = sot,
            fuelLevel = fuelLevel,
            rssi = rssi,
            skipEvent = skipState
        )
        // Every state built here is ONLINE with deviceForegroundMode true.
        val connectionMode = ConnectionMode.ONLINE
        val gsmStatus =
            if (telemetry.isGsmModemPowered) {
                GsmStatusInfo.GsmStatus.ENABLE
            } else {
                GsmStatusInfo.GsmStatus.DISABLE
            }
        val gsmLevel = telemetry.gsmLevel
        val gsmState = GsmStatusInfo(gsmStatus, gsmLevel)
        // The SIM list is always empty; only the current SIM is carried.
        val sims = DeviceSimInfo(emptyList(), telemetry.currentSim)
        val latitude1 = telemetry.latitude
        val longitude1 = telemetry.longitude
        // Altitude is always 0.0.
        val altitude = 0.0
        val speed1 = telemetry.speed.toFloat()
        val tankLevels =
            TankLevels(telemetry.fuelLevel, emptyList())
        // timestamp comes from the response, while eventTimestamp and updateDateTime both use
        // telemetry.time.
        val status = DeviceState(
            timestamp = telemetryTimestamp,
            connectionMode = connectionMode,
            signalState = deviceState,
            latitude = latitude1,
            longitude = longitude1,
            altitude = altitude,
            speed = speed1,
            gsmStatusInfo = gsmState,
            simInfo = sims,
            tankLevels = tankLevels,
            lastEvent = deviceEvent,
            eventTimestamp = time,
            updateDateTime = time,
            deviceForegroundMode = true
        )
        base.emit(status)
    }
}

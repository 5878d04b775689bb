/*
 * Rebuilds the full SignalState from its cached form and turns it back into a cache record. map
 * reads each cached field and substitutes a fixed default for any null, such as DISABLE, OFF,
 * CLOSE, false or 0. It hands the nested engine, autostart, vehicle and charging records to the
 * helper mappers held in its fields, then passes every value positionally to the SignalState
 * constructor. toDto walks the same fields in the same order and converts nested objects back
 * through the helpers, except autostart, which it builds itself.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheAutostart;
import app.cache.profile.state.CacheChargingState;
import app.cache.profile.state.CacheEngineState;
import app.cache.profile.state.CacheSignalState;
import app.cache.profile.state.CacheVehicleState;
import car.signal.state.AlarmArmState;
import car.signal.state.AlarmLevel;
import car.signal.state.AlarmMode;
import car.signal.state.ArmingMode;
import car.signal.state.AutostartState;
import car.signal.state.BrakeAlarmMode;
import car.signal.state.CanState;
import car.signal.state.ChildLockState;
import car.signal.state.EngineState;
import car.signal.state.EvState;
import car.signal.state.HoodState;
import car.signal.state.HornMode;
import car.signal.state.LightsAlarmMode;
import car.signal.state.RainSensorState;
import car.signal.state.SeatAlarmMode;
import car.signal.state.SignalState;
import car.signal.state.StartStopState;
import car.signal.state.TrunkState;
import car.signal.state.WarningSignalMode;
import car.signal.state.WindowState;
import car.signal.state.ZoneMode;
import car.signal.state.ZoneWarningMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DeviceStateMapper extends Mapper<SignalState, CacheSignalState> {
    /**
     * Each DeviceStateMapper creates one instance of every nested mapper and reuses it on each
     * call; those mapper classes declare no fields, so sharing them across calls carries no state.
     */
    public final StatusMapper statusMapper = new StatusMapper();
    public final StateMapper stateMapper = new StateMapper();
    public final ModeConfigMapper configMapper = new ModeConfigMapper();
    public final ConnectionMapper connectionMapper = new ConnectionMapper();

    /**
     * A null record throws from checkNotNullParameter, but every null inside the record is
     * replaced, so the result never holds a null nested object.
     */
    @Override
    public SignalState map(CacheSignalState o2) {
        AutostartState autostartState;
        EngineState engineState;
        Intrinsics.checkNotNullParameter(o2, "o2");
        AlarmArmState securityStatus = o2.getSecurityStatus();
        if (securityStatus == null) {
            securityStatus = AlarmArmState.DISARMED;
        }
        StartStopState serviceMode = o2.getServiceMode();
        if (serviceMode == null) {
            serviceMode = StartStopState.DISABLE;
        }
        StartStopState startStopState = serviceMode;
        RainSensorState programMode = o2.getProgramMode();
        if (programMode == null) {
            programMode = RainSensorState.DISABLE;
        }
        Boolean isAlarm = o2.isAlarm();
        boolean booleanValue = isAlarm == null ? false : isAlarm.booleanValue();
        // The nested autostart record is converted only when present, because ModeConfigMapper.map
        // throws from its own parameter check when given null.
        CacheAutostart autostartState2 = o2.getAutostartState();
        if (autostartState2 == null) {
            autostartState = null;
        } else {
            autostartState = this.configMapper.map(autostartState2);
        }
        // This fallback fires only when the cached autostart is absent, since ModeConfigMapper.map
        // always returns a new object; DISABLE with time 0 matches that mapper's defaults for its
        // own missing fields.
        if (autostartState == null) {
            autostartState = new AutostartState(AutostartState.AutostartStatus.DISABLE, 0);
        }
        ChildLockState preHeater = o2.getPreHeater();
        if (preHeater == null) {
            preHeater = ChildLockState.DISABLE;
        }
        ArmingMode handsFreeStatus = o2.getHandsFreeStatus();
        if (handsFreeStatus == null) {
            handsFreeStatus = ArmingMode.OFF;
        }
        CacheEngineState engineState2 = o2.getEngineState();
        if (engineState2 == null) {
            engineState = null;
        } else {
            engineState = this.stateMapper.map(engineState2);
        }
        // A missing engine record becomes STOP with temperature and rpm 0, the same values
        // StateMapper.map uses for individual nulls, so an absent record and an all-null record
        // map alike.
        if (engineState == null) {
            engineState = new EngineState(EngineState.EngineStatus.STOP, 0, 0);
        }
        Integer cabinTemp = o2.getCabinTemp();
        int intValue = cabinTemp == null ? 0 : cabinTemp.intValue();
        Integer outsideTemp = o2.getOutsideTemp();
        int intValue2 = outsideTemp == null ? 0 : outsideTemp.intValue();
        Float voltage = o2.getVoltage();
        float floatValue = voltage == null ? 0.0F : voltage.floatValue();
        Boolean light = o2.getLight();
        boolean booleanValue2 = light == null ? false : light.booleanValue();
        Boolean evacuating = o2.getEvacuating();
        boolean booleanValue3 = evacuating == null ? false : evacuating.booleanValue();
        Boolean isMoving = o2.isMoving();
        boolean booleanValue4 = isMoving == null ? false : isMoving.booleanValue();
        // Unreported doors fall back to CLOSE, so a missing reading shows as closed rather than
        // open.
        HoodState frontLeftDoor = o2.getFrontLeftDoor();
        if (frontLeftDoor == null) {
            frontLeftDoor = HoodState.CLOSE;
        }
        HoodState frontRightDoor = o2.getFrontRightDoor();
        if (frontRightDoor == null) {
            frontRightDoor = HoodState.CLOSE;
        }
        HoodState rearLeftDoor = o2.getRearLeftDoor();
        if (rearLeftDoor == null) {
            rearLeftDoor = HoodState.CLOSE;
        }
        HoodState rearRightDoor = o2.getRearRightDoor();
        if (rearRightDoor == null) {
            rearRightDoor = HoodState.CLOSE;
        }
        // From here to the shock sensor, each missing enum becomes its DISABLE constant, except
        // the hood and trunk, which become CLOSE, and the siren, which becomes OFF.
        SeatAlarmMode ignitionStatus = o2.getIgnitionStatus();
        if (ignitionStatus == null) {
            ignitionStatus = SeatAlarmMode.DISABLE;
        }
        SeatAlarmMode ignitionStatus2 = ignitionStatus;
        AlarmMode brakeStatus = o2.getBrakeStatus();
        if (brakeStatus == null) {
            brakeStatus = AlarmMode.DISABLE;
        }
        BrakeAlarmMode handBrakeStatus = o2.getHandBrakeStatus();
        if (handBrakeStatus == null) {
            handBrakeStatus = BrakeAlarmMode.DISABLE;
        }
        LightsAlarmMode parkingStatus = o2.getParkingStatus();
        if (parkingStatus == null) {
            parkingStatus = LightsAlarmMode.DISABLE;
        }
        WindowState hoodStatus = o2.getHoodStatus();
        if (hoodStatus == null) {
            hoodStatus = WindowState.CLOSE;
        }
        TrunkState trunkStatus = o2.getTrunkStatus();
        if (trunkStatus == null) {
            trunkStatus = TrunkState.CLOSE;
        }
        WarningSignalMode sirenSignalStatus = o2.getSirenSignalStatus();
        if (sirenSignalStatus == null) {
            sirenSignalStatus = WarningSignalMode.OFF;
        }
        HornMode movementSensor = o2.getMovementSensor();
        if (movementSensor == null) {
            movementSensor = HornMode.DISABLE;
        }
        AlarmLevel tiltSensorStatus = o2.getTiltSensorStatus();
        if (tiltSensorStatus == null) {
            tiltSensorStatus = AlarmLevel.DISABLE;
        }
        ZoneMode additionalSensorStatus = o2.getAdditionalSensorStatus();
        if (additionalSensorStatus == null) {
            additionalSensorStatus = ZoneMode.DISABLE;
        }
        ZoneWarningMode shockSensorStatus = o2.getShockSensorStatus();
        if (shockSensorStatus == null) {
            shockSensorStatus = ZoneWarningMode.DISABLE;
        }
        // Missing communication flags become false and missing mileage becomes 0, so a zero here
        // cannot be told apart from an absent reading.
        Boolean sms = o2.getSms();
        boolean booleanValue5 = sms == null ? false : sms.booleanValue();
        Boolean call = o2.getCall();
        boolean booleanValue6 = call == null ? false : call.booleanValue();
        Boolean tracking = o2.getTracking();
        boolean booleanValue7 = tracking == null ? false : tracking.booleanValue();
        Boolean gps = o2.getGps();
        boolean booleanValue8 = gps == null ? false : gps.booleanValue();
        Integer mileage = o2.getMileage();
        int intValue3 = mileage == null ? 0 : mileage.intValue();
        // A missing vehicle record maps to the shared CanState.EMPTY constant; a present one goes
        // through StatusMapper, which zero-fills its own nulls.
        CacheVehicleState canState = o2.getCanState();
        CanState map = canState == null ? null : this.statusMapper.map(canState);
        if (map == null) {
            map = CanState.EMPTY;
        }
        CanState canState2 = map;
        // A missing charging record becomes EvState.NONE, applied inline in the constructor call.
        // A present one goes through ConnectionMapper, which turns a missing charging state into
        // DISCONNECTED.
        CacheChargingState evState = o2.getEvState();
        EvState map2 = evState == null ? null : this.connectionMapper.map(evState);
        // The 36 arguments are positional and appear in the same order as in toDto's
        // CacheSignalState call; keeping the two lists aligned is what returns each cached value
        // to the same slot.
        return new SignalState(securityStatus, startStopState, programMode, booleanValue, autostartState, preHeater, handsFreeStatus, engineState, intValue, intValue2, floatValue, booleanValue2, booleanValue3, booleanValue4, frontLeftDoor, frontRightDoor, rearLeftDoor, rearRightDoor, ignitionStatus2, brakeStatus, handBrakeStatus, parkingStatus, hoodStatus, trunkStatus, sirenSignalStatus, movementSensor, tiltSensorStatus, additionalSensorStatus, shockSensorStatus, booleanValue5, booleanValue6, booleanValue7, booleanValue8, intValue3, canState2, map2 == null ? EvState.NONE : map2);
    }

    /**
     * Requires a non-null state and non-null nested objects, because the helpers and the inline
     * autostart conversion each check their argument and throw. Defaults chosen by map are not
     * undone, so a false or 0 written back is stored as a value, not as absent.
     */
    public CacheSignalState toDto(SignalState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        ModeConfigMapper configMapper = this.configMapper;
        AutostartState autostartState = o2.autostartState;
        // ModeConfigMapper provides only map, so the autostart record is built here from its
        // status and time; these two checks throw on a null configMapper or a null autostartState.
        Objects.requireNonNull(configMapper);
        Intrinsics.checkNotNullParameter(autostartState, "o2");
        CacheAutostart cacheAutostart = new CacheAutostart(autostartState.autostartStatus, autostartState.autostartTime);
        return new CacheSignalState(o2.securityStatus, o2.serviceMode, o2.programMode, o2.isAlarm, cacheAutostart, o2.preHeater, o2.handsFreeStatus, this.stateMapper.toDto(o2.engineState), o2.cabinTemp, o2.outsideTemp, o2.voltage, o2.light, o2.evacuating, o2.isMoving, o2.frontLeftDoor, o2.frontRightDoor, o2.rearLeftDoor, o2.rearRightDoor, o2.ignitionStatus, o2.brakeStatus, o2.handBrakeStatus, o2.parkingStatus, o2.hoodStatus, o2.trunkStatus, o2.sirenSignalStatus, o2.movementSensor, o2.tiltSensorStatus, o2.additionalSensorStatus, o2.shockSensorStatus, o2.sms, o2.call, o2.tracking, o2.gps, o2.mileage, this.statusMapper.toDto(o2.canState), this.connectionMapper.toDto(o2.evState));
    }
}

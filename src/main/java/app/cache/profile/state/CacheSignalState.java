/*
 * Holds one immutable snapshot of 36 status values, covering alarm and arming modes, doors, hood,
 * trunk, sensors, temperatures, voltage, mileage and nested engine, autostart, vehicle and
 * charging objects, each tied to a JSON key for Gson. Values are set once through the constructor
 * and read back through plain getters, with no setters and no shared state. The equals, hashCode
 * and toString methods each walk all 36 fields in declaration order. Two instances whose fields
 * match therefore compare equal and hash alike, so instances can serve as map or set keys.
 */
package app.cache.profile.state;

import car.signal.state.AlarmArmState;
import car.signal.state.AlarmLevel;
import car.signal.state.AlarmMode;
import car.signal.state.ArmingMode;
import car.signal.state.BrakeAlarmMode;
import car.signal.state.ChildLockState;
import car.signal.state.HoodState;
import car.signal.state.HornMode;
import car.signal.state.LightsAlarmMode;
import car.signal.state.RainSensorState;
import car.signal.state.SeatAlarmMode;
import car.signal.state.StartStopState;
import car.signal.state.TrunkState;
import car.signal.state.WarningSignalMode;
import car.signal.state.WindowState;
import car.signal.state.ZoneMode;
import car.signal.state.ZoneWarningMode;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Being final, the class cannot be subclassed, so the instanceof test in equals accepts only this
 * exact class and equality stays symmetric.
 */
public final class CacheSignalState {

    /**
     * Each annotation repeats its field name as the JSON key. Renaming a Java field alone leaves
     * the key unchanged. Editing an annotation string changes the key, and JSON written under the
     * old key is then no longer read into that field.
     */
    @SerializedName("securityStatus")
    private final AlarmArmState securityStatus;
    @SerializedName("serviceMode")
    private final StartStopState serviceMode;
    @SerializedName("programMode")
    private final RainSensorState programMode;
    /**
     * Boolean wrappers, not primitives, let each flag hold true, false or null. A key missing from
     * the JSON leaves the field null when Gson fills it.
     */
    @SerializedName("isAlarm")
    private final Boolean isAlarm;
    /**
     * Fields of the nested Cache types are compared with their own equals and hashed with their
     * own hashCode, so equality here depends on how those classes define it.
     */
    @SerializedName("autostartState")
    private final CacheAutostart autostartState;
    @SerializedName("preHeater")
    private final ChildLockState preHeater;
    @SerializedName("handsFreeStatus")
    private final ArmingMode handsFreeStatus;
    @SerializedName("engineState")
    private final CacheEngineState engineState;
    /**
     * Temperatures and mileage are boxed Integers that may be null, and the constructor applies no
     * range check to them.
     */
    @SerializedName("cabinTemp")
    private final Integer cabinTemp;
    @SerializedName("outsideTemp")
    private final Integer outsideTemp;
    /**
     * Voltage is a nullable Float. Equality on it follows Float.equals rather than ==, as
     * described in equals.
     */
    @SerializedName("voltage")
    private final Float voltage;
    @SerializedName("light")
    private final Boolean light;
    @SerializedName("evacuating")
    private final Boolean evacuating;
    @SerializedName("isMoving")
    private final Boolean isMoving;
    /**
     * All four doors share one type and sit next to each other in the constructor, so passing them
     * in the wrong order still compiles.
     */
    @SerializedName("frontLeftDoor")
    private final HoodState frontLeftDoor;
    @SerializedName("frontRightDoor")
    private final HoodState frontRightDoor;
    @SerializedName("rearLeftDoor")
    private final HoodState rearLeftDoor;
    @SerializedName("rearRightDoor")
    private final HoodState rearRightDoor;
    @SerializedName("ignitionStatus")
    private final SeatAlarmMode ignitionStatus;
    @SerializedName("brakeStatus")
    private final AlarmMode brakeStatus;
    @SerializedName("handBrakeStatus")
    private final BrakeAlarmMode handBrakeStatus;
    @SerializedName("parkingStatus")
    private final LightsAlarmMode parkingStatus;
    @SerializedName("hoodStatus")
    private final WindowState hoodStatus;
    @SerializedName("trunkStatus")
    private final TrunkState trunkStatus;
    @SerializedName("sirenSignalStatus")
    private final WarningSignalMode sirenSignalStatus;
    @SerializedName("movementSensor")
    private final HornMode movementSensor;
    @SerializedName("tiltSensorStatus")
    private final AlarmLevel tiltSensorStatus;
    @SerializedName("additionalSensorStatus")
    private final ZoneMode additionalSensorStatus;
    @SerializedName("shockSensorStatus")
    private final ZoneWarningMode shockSensorStatus;
    @SerializedName("sms")
    private final Boolean sms;
    @SerializedName("call")
    private final Boolean call;
    @SerializedName("tracking")
    private final Boolean tracking;
    @SerializedName("gps")
    private final Boolean gps;
    @SerializedName("mileage")
    private final Integer mileage;
    @SerializedName("canState")
    private final CacheVehicleState canState;
    @SerializedName("evState")
    private final CacheChargingState evState;

    /**
     * Stores every argument in its field as given, with no null checks, validation or copying. The
     * 36 parameters follow field declaration order and include runs of the same type, such as four
     * HoodState values and several Booleans. Swapped arguments therefore compile silently, so
     * callers must match this order exactly.
     */
    public CacheSignalState(
            AlarmArmState securityStatus,
            StartStopState serviceMode,
            RainSensorState programMode,
            Boolean isAlarm,
            CacheAutostart autostartState,
            ChildLockState preHeater,
            ArmingMode handsFreeStatus,
            CacheEngineState engineState,
            Integer cabinTemp,
            Integer outsideTemp,
            Float voltage,
            Boolean light,
            Boolean evacuating,
            Boolean isMoving,
            HoodState frontLeftDoor,
            HoodState frontRightDoor,
            HoodState rearLeftDoor,
            HoodState rearRightDoor,
            SeatAlarmMode ignitionStatus,
            AlarmMode brakeStatus,
            BrakeAlarmMode handBrakeStatus,
            LightsAlarmMode parkingStatus,
            WindowState hoodStatus,
            TrunkState trunkStatus,
            WarningSignalMode sirenSignalStatus,
            HornMode movementSensor,
            AlarmLevel tiltSensorStatus,
            ZoneMode additionalSensorStatus,
            ZoneWarningMode shockSensorStatus,
            Boolean sms,
            Boolean call,
            Boolean tracking,
            Boolean gps,
            Integer mileage,
            CacheVehicleState canState,
            CacheChargingState evState
    ) {
        this.securityStatus = securityStatus;
        this.serviceMode = serviceMode;
        this.programMode = programMode;
        this.isAlarm = isAlarm;
        this.autostartState = autostartState;
        this.preHeater = preHeater;
        this.handsFreeStatus = handsFreeStatus;
        this.engineState = engineState;
        this.cabinTemp = cabinTemp;
        this.outsideTemp = outsideTemp;
        this.voltage = voltage;
        this.light = light;
        this.evacuating = evacuating;
        this.isMoving = isMoving;
        this.frontLeftDoor = frontLeftDoor;
        this.frontRightDoor = frontRightDoor;
        this.rearLeftDoor = rearLeftDoor;
        this.rearRightDoor = rearRightDoor;
        this.ignitionStatus = ignitionStatus;
        this.brakeStatus = brakeStatus;
        this.handBrakeStatus = handBrakeStatus;
        this.parkingStatus = parkingStatus;
        this.hoodStatus = hoodStatus;
        this.trunkStatus = trunkStatus;
        this.sirenSignalStatus = sirenSignalStatus;
        this.movementSensor = movementSensor;
        this.tiltSensorStatus = tiltSensorStatus;
        this.additionalSensorStatus = additionalSensorStatus;
        this.shockSensorStatus = shockSensorStatus;
        this.sms = sms;
        this.call = call;
        this.tracking = tracking;
        this.gps = gps;
        this.mileage = mileage;
        this.canState = canState;
        this.evState = evState;
    }

    /**
     * Each getter returns its field directly. Getters are listed in a different order from the
     * fields, but that order has no effect on behaviour.
     */
    public final StartStopState getServiceMode() {
        return serviceMode;
    }

    public final ZoneWarningMode getShockSensorStatus() {
        return shockSensorStatus;
    }

    public final WarningSignalMode getSirenSignalStatus() {
        return sirenSignalStatus;
    }

    public final Boolean getSms() {
        return sms;
    }

    public final AlarmLevel getTiltSensorStatus() {
        return tiltSensorStatus;
    }

    public final Boolean getTracking() {
        return tracking;
    }

    public final TrunkState getTrunkStatus() {
        return trunkStatus;
    }

    public final Float getVoltage() {
        return voltage;
    }

    /**
     * Returns a Boolean, which may be null. Using the result directly in an if or with ! unboxes
     * it and throws NullPointerException when the flag was never set.
     */
    public final Boolean isAlarm() {
        return isAlarm;
    }

    public final Boolean isMoving() {
        return isMoving;
    }

    public final ZoneMode getAdditionalSensorStatus() {
        return additionalSensorStatus;
    }

    public final CacheAutostart getAutostartState() {
        return autostartState;
    }

    public final AlarmMode getBrakeStatus() {
        return brakeStatus;
    }

    public final Integer getCabinTemp() {
        return cabinTemp;
    }

    public final Boolean getCall() {
        return call;
    }

    public final CacheVehicleState getCanState() {
        return canState;
    }

    public final CacheEngineState getEngineState() {
        return engineState;
    }

    public final CacheChargingState getEvState() {
        return evState;
    }

    public final Boolean getEvacuating() {
        return evacuating;
    }

    public final HoodState getFrontLeftDoor() {
        return frontLeftDoor;
    }

    public final HoodState getFrontRightDoor() {
        return frontRightDoor;
    }

    public final Boolean getGps() {
        return gps;
    }

    public final BrakeAlarmMode getHandBrakeStatus() {
        return handBrakeStatus;
    }

    public final ArmingMode getHandsFreeStatus() {
        return handsFreeStatus;
    }

    public final WindowState getHoodStatus() {
        return hoodStatus;
    }

    public final SeatAlarmMode getIgnitionStatus() {
        return ignitionStatus;
    }

    public final Boolean getLight() {
        return light;
    }

    public final Integer getMileage() {
        return mileage;
    }

    public final HornMode getMovementSensor() {
        return movementSensor;
    }

    public final Integer getOutsideTemp() {
        return outsideTemp;
    }

    public final LightsAlarmMode getParkingStatus() {
        return parkingStatus;
    }

    public final ChildLockState getPreHeater() {
        return preHeater;
    }

    public final RainSensorState getProgramMode() {
        return programMode;
    }

    public final HoodState getRearLeftDoor() {
        return rearLeftDoor;
    }

    public final HoodState getRearRightDoor() {
        return rearRightDoor;
    }

    public final AlarmArmState getSecurityStatus() {
        return securityStatus;
    }

    /**
     * Compares all 36 fields in declaration order and returns false at the first mismatch. The
     * result is true only when every field matches.
     */
    @Override
    public boolean equals(Object obj) {

        // The same reference is equal to itself, so the field checks are skipped.
        if (this == obj) return true;

        // A null argument or an object of any other class fails instanceof and yields false. On
        // success the pattern binds the argument as other for the field checks.
        if (!(obj instanceof CacheSignalState other)) return false;

        // Fields of these types are compared by reference with != rather than equals. Two distinct
        // but equal-valued objects would count as different here, while two nulls count as the
        // same.
        if (securityStatus != other.securityStatus) return false;
        if (serviceMode != other.serviceMode) return false;
        if (programMode != other.programMode) return false;
        // Intrinsics.areEqual is true when both values are null, false when only one is, and
        // otherwise calls equals. Boxed values are therefore compared by value: two separate
        // Integer objects holding 1000 match, where != would see different references.
        if (!Intrinsics.areEqual(isAlarm, other.isAlarm)) return false;
        if (!Intrinsics.areEqual(autostartState, other.autostartState)) return false;
        if (preHeater != other.preHeater) return false;
        if (handsFreeStatus != other.handsFreeStatus) return false;
        if (!Intrinsics.areEqual(engineState, other.engineState)) return false;
        if (!Intrinsics.areEqual(cabinTemp, other.cabinTemp)) return false;
        if (!Intrinsics.areEqual(outsideTemp, other.outsideTemp)) return false;
        // Float.equals compares bit patterns, so NaN equals NaN, while 0.0f and -0.0f are unequal.
        // Plain float == gives the opposite result in both cases.
        if (!Intrinsics.areEqual(voltage, other.voltage)) return false;
        if (!Intrinsics.areEqual(light, other.light)) return false;
        if (!Intrinsics.areEqual(evacuating, other.evacuating)) return false;
        if (!Intrinsics.areEqual(isMoving, other.isMoving)) return false;
        if (frontLeftDoor != other.frontLeftDoor) return false;
        if (frontRightDoor != other.frontRightDoor) return false;
        if (rearLeftDoor != other.rearLeftDoor) return false;
        if (rearRightDoor != other.rearRightDoor) return false;
        if (ignitionStatus != other.ignitionStatus) return false;
        if (brakeStatus != other.brakeStatus) return false;
        if (handBrakeStatus != other.handBrakeStatus) return false;
        if (parkingStatus != other.parkingStatus) return false;
        if (hoodStatus != other.hoodStatus) return false;
        if (trunkStatus != other.trunkStatus) return false;
        if (sirenSignalStatus != other.sirenSignalStatus) return false;
        if (movementSensor != other.movementSensor) return false;
        if (tiltSensorStatus != other.tiltSensorStatus) return false;
        if (additionalSensorStatus != other.additionalSensorStatus) return false;
        if (shockSensorStatus != other.shockSensorStatus) return false;
        if (!Intrinsics.areEqual(sms, other.sms)) return false;
        if (!Intrinsics.areEqual(call, other.call)) return false;
        if (!Intrinsics.areEqual(tracking, other.tracking)) return false;
        if (!Intrinsics.areEqual(gps, other.gps)) return false;
        if (!Intrinsics.areEqual(mileage, other.mileage)) return false;
        if (!Intrinsics.areEqual(canState, other.canState)) return false;
        if (!Intrinsics.areEqual(evState, other.evState)) return false;

        // Reached only after all 36 checks pass.
        return true;

    }

    /**
     * Builds the hash by starting from the first field's hash, then for each later field
     * multiplying by 31 and adding that field's hash. Equal instances hash alike because every
     * field equals compares also feeds the hash. Example: with securityStatus hashing to 2 and
     * serviceMode to 3, the running value after two fields is 2 * 31 + 3 = 65, and the chain
     * continues through the remaining 34 fields.
     */
    @Override
    public int hashCode() {

        // A null field contributes 0, so an instance with every field null hashes to 0.
        int result = securityStatus == null ? 0 : securityStatus.hashCode();
        // The multiply-then-add order weights each field by its position, so swapping the values
        // of two same-typed fields, such as two doors, usually changes the hash.
        result = result * 31;
        result += serviceMode == null ? 0 : serviceMode.hashCode();
        result = result * 31;
        result += programMode == null ? 0 : programMode.hashCode();
        result = result * 31;
        result += isAlarm == null ? 0 : isAlarm.hashCode();
        result = result * 31;
        result += autostartState == null ? 0 : autostartState.hashCode();
        result = result * 31;
        result += preHeater == null ? 0 : preHeater.hashCode();
        result = result * 31;
        result += handsFreeStatus == null ? 0 : handsFreeStatus.hashCode();
        result = result * 31;
        result += engineState == null ? 0 : engineState.hashCode();
        result = result * 31;
        result += cabinTemp == null ? 0 : cabinTemp.hashCode();
        result = result * 31;
        result += outsideTemp == null ? 0 : outsideTemp.hashCode();
        result = result * 31;
        result += voltage == null ? 0 : voltage.hashCode();
        result = result * 31;
        result += light == null ? 0 : light.hashCode();
        result = result * 31;
        result += evacuating == null ? 0 : evacuating.hashCode();
        result = result * 31;
        result += isMoving == null ? 0 : isMoving.hashCode();
        result = result * 31;
        result += frontLeftDoor == null ? 0 : frontLeftDoor.hashCode();
        result = result * 31;
        result += frontRightDoor == null ? 0 : frontRightDoor.hashCode();
        result = result * 31;
        result += rearLeftDoor == null ? 0 : rearLeftDoor.hashCode();
        result = result * 31;
        result += rearRightDoor == null ? 0 : rearRightDoor.hashCode();
        result = result * 31;
        result += ignitionStatus == null ? 0 : ignitionStatus.hashCode();
        result = result * 31;
        result += brakeStatus == null ? 0 : brakeStatus.hashCode();
        result = result * 31;
        result += handBrakeStatus == null ? 0 : handBrakeStatus.hashCode();
        result = result * 31;
        result += parkingStatus == null ? 0 : parkingStatus.hashCode();
        result = result * 31;
        result += hoodStatus == null ? 0 : hoodStatus.hashCode();
        result = result * 31;
        result += trunkStatus == null ? 0 : trunkStatus.hashCode();
        result = result * 31;
        result += sirenSignalStatus == null ? 0 : sirenSignalStatus.hashCode();
        result = result * 31;
        result += movementSensor == null ? 0 : movementSensor.hashCode();
        result = result * 31;
        result += tiltSensorStatus == null ? 0 : tiltSensorStatus.hashCode();
        result = result * 31;
        result += additionalSensorStatus == null ? 0 : additionalSensorStatus.hashCode();
        result = result * 31;
        result += shockSensorStatus == null ? 0 : shockSensorStatus.hashCode();
        result = result * 31;
        result += sms == null ? 0 : sms.hashCode();
        result = result * 31;
        result += call == null ? 0 : call.hashCode();
        result = result * 31;
        result += tracking == null ? 0 : tracking.hashCode();
        result = result * 31;
        result += gps == null ? 0 : gps.hashCode();
        result = result * 31;
        result += mileage == null ? 0 : mileage.hashCode();
        result = result * 31;
        result += canState == null ? 0 : canState.hashCode();
        result = result * 31;
        result += evState == null ? 0 : evState.hashCode();

        // The int arithmetic silently wraps on overflow, so the result may be negative. That is
        // acceptable for a hash code.
        return result;

    }

    /**
     * Produces CacheSignalState(securityStatus=..., ..., evState=...) with every field in
     * declaration order, for logging and debugging.
     */
    @Override
    public String toString() {
        // StringBuilder.append(Object) writes a null field as the text null. Nested values print
        // through their own toString.
        return new StringBuilder("CacheSignalState(securityStatus=").append(securityStatus)
                .append(", serviceMode=").append(serviceMode)
                .append(", programMode=").append(programMode)
                .append(", isAlarm=").append(isAlarm)
                .append(", autostartState=").append(autostartState)
                .append(", preHeater=").append(preHeater)
                .append(", handsFreeStatus=").append(handsFreeStatus)
                .append(", engineState=").append(engineState)
                .append(", cabinTemp=").append(cabinTemp)
                .append(", outsideTemp=").append(outsideTemp)
                .append(", voltage=").append(voltage)
                .append(", light=").append(light)
                .append(", evacuating=").append(evacuating)
                .append(", isMoving=").append(isMoving)
                .append(", frontLeftDoor=").append(frontLeftDoor)
                .append(", frontRightDoor=").append(frontRightDoor)
                .append(", rearLeftDoor=").append(rearLeftDoor)
                .append(", rearRightDoor=").append(rearRightDoor)
                .append(", ignitionStatus=").append(ignitionStatus)
                .append(", brakeStatus=").append(brakeStatus)
                .append(", handBrakeStatus=").append(handBrakeStatus)
                .append(", parkingStatus=").append(parkingStatus)
                .append(", hoodStatus=").append(hoodStatus)
                .append(", trunkStatus=").append(trunkStatus)
                .append(", sirenSignalStatus=").append(sirenSignalStatus)
                .append(", movementSensor=").append(movementSensor)
                .append(", tiltSensorStatus=").append(tiltSensorStatus)
                .append(", additionalSensorStatus=").append(additionalSensorStatus)
                .append(", shockSensorStatus=").append(shockSensorStatus)
                .append(", sms=").append(sms)
                .append(", call=").append(call)
                .append(", tracking=").append(tracking)
                .append(", gps=").append(gps)
                .append(", mileage=").append(mileage)
                .append(", canState=").append(canState)
                .append(", evState=").append(evState)
                .append(')').toString();
    }

}

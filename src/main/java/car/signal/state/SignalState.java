/*
 * Holds one immutable snapshot of a vehicle signalling unit's state as 36 public final fields:
 * enum-like statuses, a few nested state objects, temperatures, voltage, mileage and flags. Its
 * three constructors form one chain. The no-argument constructor passes every mask bit set, so
 * every field takes its default. The mask constructor swaps in a default for each flagged argument
 * and hands the result to the primary constructor. The primary constructor rejects null object
 * arguments before it stores anything. Value-style equals, hashCode and toString cover all 36
 * fields in declaration order, so any new field must be added to all three and to both
 * constructors.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class SignalState {
    /**
     * Every field is assigned once in the primary constructor, and no object-typed field can be
     * null after construction, because that constructor checks each of them first.
     */
    public final AlarmArmState securityStatus;
    public final StartStopState serviceMode;
    public final RainSensorState programMode;
    public final boolean isAlarm;
    public final AutostartState autostartState;
    public final ChildLockState preHeater;
    public final ArmingMode handsFreeStatus;
    public final EngineState engineState;
    /**
     * The default is 0 when bit 256 of lowMask is set. Together with outsideTemp and mileage, it
     * is one of the three plain int fields compared with != in equals.
     */
    public final int cabinTemp;
    public final int outsideTemp;
    /**
     * Equality uses boxed Float.equals and hashing uses Float.floatToIntBits, so two NaN readings
     * count as equal while 0.0f and -0.0f do not.
     */
    public final float voltage;
    public final boolean light;
    public final boolean evacuating;
    public final boolean isMoving;
    /**
     * The four door fields share one type, and each one defaults to HoodState.CLOSE through its
     * own lowMask bit (16384, 32768, 65536 and 131072).
     */
    public final HoodState frontLeftDoor;
    public final HoodState frontRightDoor;
    public final HoodState rearLeftDoor;
    public final HoodState rearRightDoor;
    public final SeatAlarmMode ignitionStatus;
    public final AlarmMode brakeStatus;
    public final BrakeAlarmMode handBrakeStatus;
    public final LightsAlarmMode parkingStatus;
    public final WindowState hoodStatus;
    public final TrunkState trunkStatus;
    public final WarningSignalMode sirenSignalStatus;
    public final HornMode movementSensor;
    public final AlarmLevel tiltSensorStatus;
    public final ZoneMode additionalSensorStatus;
    public final ZoneWarningMode shockSensorStatus;
    public final boolean sms;
    public final boolean call;
    public final boolean tracking;
    public final boolean gps;
    public final int mileage;
    /**
     * This is a nested object rather than a constant, so equals compares it with
     * Intrinsics.areEqual, and the mask constructor falls back to CanState.EMPTY when bit 4 of
     * highMask is set.
     */
    public final CanState canState;
    public final EvState evState;

    /**
     * This is the canonical constructor that both other constructors end in. Primitive arguments
     * cannot be null and are stored as given, with no range checks on temperatures, voltage or
     * mileage.
     */
    public SignalState(AlarmArmState securityStatus, StartStopState serviceMode, RainSensorState programMode, boolean isAlarm, AutostartState autostartState, ChildLockState preHeater, ArmingMode handsFreeStatus, EngineState engineState, int cabinTemp, int outsideTemp, float voltage, boolean light, boolean evacuating, boolean isMoving, HoodState frontLeftDoor, HoodState frontRightDoor, HoodState rearLeftDoor, HoodState rearRightDoor, SeatAlarmMode ignitionStatus, AlarmMode brakeStatus, BrakeAlarmMode handBrakeStatus, LightsAlarmMode parkingStatus, WindowState hoodStatus, TrunkState trunkStatus, WarningSignalMode sirenSignalStatus, HornMode movementSensor, AlarmLevel tiltSensorStatus, ZoneMode additionalSensorStatus, ZoneWarningMode shockSensorStatus, boolean sms, boolean call, boolean tracking, boolean gps, int mileage, CanState canState, EvState evState) {
        // All 24 object arguments are checked before any field is assigned, so a null throws an
        // exception naming the parameter and no half-built instance escapes. The hashCode method
        // depends on these checks, because it calls hashCode on every object field without a null
        // test.
        Intrinsics.checkNotNullParameter(securityStatus, "securityStatus");
        Intrinsics.checkNotNullParameter(serviceMode, "serviceMode");
        Intrinsics.checkNotNullParameter(programMode, "programMode");
        Intrinsics.checkNotNullParameter(autostartState, "autostartState");
        Intrinsics.checkNotNullParameter(preHeater, "preHeater");
        Intrinsics.checkNotNullParameter(handsFreeStatus, "handsFreeStatus");
        Intrinsics.checkNotNullParameter(engineState, "engineState");
        Intrinsics.checkNotNullParameter(frontLeftDoor, "frontLeftDoor");
        Intrinsics.checkNotNullParameter(frontRightDoor, "frontRightDoor");
        Intrinsics.checkNotNullParameter(rearLeftDoor, "rearLeftDoor");
        Intrinsics.checkNotNullParameter(rearRightDoor, "rearRightDoor");
        Intrinsics.checkNotNullParameter(ignitionStatus, "ignitionStatus");
        Intrinsics.checkNotNullParameter(brakeStatus, "brakeStatus");
        Intrinsics.checkNotNullParameter(handBrakeStatus, "handBrakeStatus");
        Intrinsics.checkNotNullParameter(parkingStatus, "parkingStatus");
        Intrinsics.checkNotNullParameter(hoodStatus, "hoodStatus");
        Intrinsics.checkNotNullParameter(trunkStatus, "trunkStatus");
        Intrinsics.checkNotNullParameter(sirenSignalStatus, "sirenSignalStatus");
        Intrinsics.checkNotNullParameter(movementSensor, "movementSensor");
        Intrinsics.checkNotNullParameter(tiltSensorStatus, "tiltSensorStatus");
        Intrinsics.checkNotNullParameter(additionalSensorStatus, "additionalSensorStatus");
        Intrinsics.checkNotNullParameter(shockSensorStatus, "shockSensorStatus");
        Intrinsics.checkNotNullParameter(canState, "canState");
        Intrinsics.checkNotNullParameter(evState, "evState");
        // Fields are stored in parameter order with no copying or normalisation, so the nested
        // state objects are kept as the caller's own instances.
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

    // Every argument whose bit is set in lowMask (first 32 arguments) or highMask (the rest) gets its default value.
    public SignalState(AlarmArmState securityStatus, StartStopState serviceMode, RainSensorState programMode, boolean isAlarm, AutostartState autostartState, ChildLockState preHeater, ArmingMode handsFreeStatus, EngineState engineState, int cabinTemp, int outsideTemp, float voltage, boolean light, boolean evacuating, boolean isMoving, HoodState frontLeftDoor, HoodState frontRightDoor, HoodState rearLeftDoor, HoodState rearRightDoor, SeatAlarmMode ignitionStatus, AlarmMode brakeStatus, BrakeAlarmMode handBrakeStatus, LightsAlarmMode parkingStatus, WindowState hoodStatus, TrunkState trunkStatus, WarningSignalMode sirenSignalStatus, HornMode movementSensor, AlarmLevel tiltSensorStatus, ZoneMode additionalSensorStatus, ZoneWarningMode shockSensorStatus, boolean sms, boolean call, boolean tracking, boolean gps, int mileage, CanState canState, EvState evState, int lowMask, int highMask) {
        // Bit i of lowMask, counting from zero, selects argument i in declaration order, and bit
        // 31 (Integer.MIN_VALUE) maps to tracking. Bits 0 to 3 of highMask map to gps, mileage,
        // canState and evState. A cleared bit keeps the caller's value, even a null, which the
        // primary constructor then rejects. For example, lowMask 257 (1 + 256) with highMask 0
        // replaces securityStatus with DISARMED and cabinTemp with 0 and passes everything else
        // through. Each call builds a new AutostartState and EngineState default.
        this((lowMask & 1) != 0 ? AlarmArmState.DISARMED : securityStatus, (lowMask & 2) != 0 ? StartStopState.DISABLE : serviceMode, (lowMask & 4) != 0 ? RainSensorState.DISABLE : programMode, (lowMask & 8) != 0 ? false : isAlarm, (lowMask & 16) != 0 ? new AutostartState(AutostartState.AutostartStatus.DISABLE, 0) : autostartState, (lowMask & 32) != 0 ? ChildLockState.DISABLE : preHeater, (lowMask & 64) != 0 ? ArmingMode.OFF : handsFreeStatus, (lowMask & 128) != 0 ? new EngineState(EngineState.EngineStatus.STOP, 0, 0) : engineState, (lowMask & 256) != 0 ? 0 : cabinTemp, (lowMask & 512) != 0 ? 0 : outsideTemp, (lowMask & 1024) != 0 ? 0.0f : voltage, (lowMask & 2048) != 0 ? false : light, (lowMask & 4096) != 0 ? false : evacuating, (lowMask & 8192) != 0 ? false : isMoving, (lowMask & 16384) != 0 ? HoodState.CLOSE : frontLeftDoor, (32768 & lowMask) != 0 ? HoodState.CLOSE : frontRightDoor, (65536 & lowMask) != 0 ? HoodState.CLOSE : rearLeftDoor, (131072 & lowMask) != 0 ? HoodState.CLOSE : rearRightDoor, (262144 & lowMask) != 0 ? SeatAlarmMode.DISABLE : ignitionStatus, (524288 & lowMask) != 0 ? AlarmMode.DISABLE : brakeStatus, (1048576 & lowMask) != 0 ? BrakeAlarmMode.DISABLE : handBrakeStatus, (2097152 & lowMask) != 0 ? LightsAlarmMode.DISABLE : parkingStatus, (4194304 & lowMask) != 0 ? WindowState.CLOSE : hoodStatus, (8388608 & lowMask) != 0 ? TrunkState.CLOSE : trunkStatus, (16777216 & lowMask) != 0 ? WarningSignalMode.OFF : sirenSignalStatus, (33554432 & lowMask) != 0 ? HornMode.DISABLE : movementSensor, (67108864 & lowMask) != 0 ? AlarmLevel.DISABLE : tiltSensorStatus, (134217728 & lowMask) != 0 ? ZoneMode.DISABLE : additionalSensorStatus, (268435456 & lowMask) != 0 ? ZoneWarningMode.DISABLE : shockSensorStatus, (536870912 & lowMask) != 0 ? false : sms, (1073741824 & lowMask) != 0 ? false : call, (lowMask & Integer.MIN_VALUE) != 0 ? false : tracking, (highMask & 1) != 0 ? false : gps, (highMask & 2) != 0 ? 0 : mileage, (highMask & 4) != 0 ? CanState.EMPTY : canState, (highMask & 8) != 0 ? EvState.DEFAULT : evState);
    }

    /**
     * Passing lowMask -1 sets all 32 low bits and highMask 15 sets bits 0 to 3, so all 36
     * arguments are replaced by defaults. The nulls written here therefore never reach the null
     * checks.
     */
    public SignalState() {
        this(null ,null , null, false, null, null, null, null ,0 ,0, 0.0f, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 0, null, null, -1, 15);
    }

    /**
     * Fields are compared one by one in declaration order and the method returns false at the
     * first difference. It must stay consistent with hashCode, so any field added here also needs
     * adding there.
     */
    @Override
    public boolean equals(Object other) {
        // Returning early on the same reference skips the 36 field comparisons.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so the cast below cannot
        // fail.
        if (!(other instanceof SignalState)) {
            return false;
        }
        SignalState signalState = (SignalState) other;
        // The reference comparison (!=) is used for every field whose default is a named constant.
        // Only the nested state objects go through Intrinsics.areEqual, which delegates to their
        // own equals.
        if (this.securityStatus != signalState.securityStatus) {
            return false;
        }
        if (this.serviceMode != signalState.serviceMode) {
            return false;
        }
        if (this.programMode != signalState.programMode) {
            return false;
        }
        if (this.isAlarm != signalState.isAlarm) {
            return false;
        }
        // The mask constructor creates autostartState and engineState defaults as new objects, so
        // comparing them by reference would make two all-default instances unequal.
        // Intrinsics.areEqual compares their contents instead.
        if (!Intrinsics.areEqual(this.autostartState, signalState.autostartState)) {
            return false;
        }
        if (this.preHeater != signalState.preHeater) {
            return false;
        }
        if (this.handsFreeStatus != signalState.handsFreeStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engineState, signalState.engineState)) {
            return false;
        }
        if (this.cabinTemp != signalState.cabinTemp) {
            return false;
        }
        if (this.outsideTemp != signalState.outsideTemp) {
            return false;
        }
        // Both values are boxed so that Float.equals applies bit-pattern equality, which matches
        // the floatToIntBits term in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.voltage), Float.valueOf(signalState.voltage))) {
            return false;
        }
        if (this.light != signalState.light) {
            return false;
        }
        if (this.evacuating != signalState.evacuating) {
            return false;
        }
        if (this.isMoving != signalState.isMoving) {
            return false;
        }
        if (this.frontLeftDoor != signalState.frontLeftDoor) {
            return false;
        }
        if (this.frontRightDoor != signalState.frontRightDoor) {
            return false;
        }
        if (this.rearLeftDoor != signalState.rearLeftDoor) {
            return false;
        }
        if (this.rearRightDoor != signalState.rearRightDoor) {
            return false;
        }
        if (this.ignitionStatus != signalState.ignitionStatus) {
            return false;
        }
        if (this.brakeStatus != signalState.brakeStatus) {
            return false;
        }
        if (this.handBrakeStatus != signalState.handBrakeStatus) {
            return false;
        }
        if (this.parkingStatus != signalState.parkingStatus) {
            return false;
        }
        if (this.hoodStatus != signalState.hoodStatus) {
            return false;
        }
        if (this.trunkStatus != signalState.trunkStatus) {
            return false;
        }
        if (this.sirenSignalStatus != signalState.sirenSignalStatus) {
            return false;
        }
        if (this.movementSensor != signalState.movementSensor) {
            return false;
        }
        if (this.tiltSensorStatus != signalState.tiltSensorStatus) {
            return false;
        }
        if (this.additionalSensorStatus != signalState.additionalSensorStatus) {
            return false;
        }
        if (this.shockSensorStatus != signalState.shockSensorStatus) {
            return false;
        }
        if (this.sms != signalState.sms) {
            return false;
        }
        if (this.call != signalState.call) {
            return false;
        }
        if (this.tracking != signalState.tracking) {
            return false;
        }
        if (this.gps != signalState.gps) {
            return false;
        }
        if (this.mileage != signalState.mileage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canState, signalState.canState)) {
            return false;
        }
        // The last field's comparison decides the result directly once all earlier fields have
        // matched.
        if (Intrinsics.areEqual(this.evState, signalState.evState)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is the usual multiply-by-31 fold over all 36 fields in declaration order, written
     * as a chain of locals. Equal instances hash alike, because each term matches how equals
     * compares its field: reference fields use their own hashCode, booleans count as 1 or 0, and
     * voltage uses its bit pattern. Intermediate int overflow simply wraps, as Java int arithmetic
     * does.
     */
    @Override
    public int hashCode() {
        // The running value is multiplied by 31 before each field's term is added. For example, if
        // securityStatus hashed to 1 and serviceMode to 2, serviceHash would be 1 * 31 + 2 = 33.
        int securityHash = this.securityStatus.hashCode() * 31;
        int serviceHash = this.serviceMode.hashCode() + securityHash;
        int programHash = this.programMode.hashCode() + (serviceHash * 31);
        boolean alarm = this.isAlarm;
        int alarmHash = ((programHash * 31) + (alarm ? 1 : 0)) * 31;
        int autostartHash = this.autostartState.hashCode() + alarmHash;
        int preHeaterHash = (this.preHeater.hashCode() + (autostartHash * 31)) * 31;
        int handsFreeHash = (this.handsFreeStatus.hashCode() + preHeaterHash) * 31;
        // This one expression folds in engineState, cabinTemp, outsideTemp and voltage, and then
        // multiplies by 31 so that light can be added next.
        int voltageHash = (Float.floatToIntBits(this.voltage) + (((((engineState.hashCode() + handsFreeHash) * 31) + this.cabinTemp) * 31) + this.outsideTemp) * 31) * 31;
        int lightHash = (voltageHash + (this.light ? 1 : 0)) * 31;
        int evacuatingHash = (lightHash + (this.evacuating ? 1 : 0)) * 31;
        int movingHash = (evacuatingHash + (this.isMoving ? 1 : 0)) * 31;
        // Each later step keeps the same order of multiplying by 31 and then adding, so swapping
        // two fields here changes every hash value produced.
        int frontLeftHash = (this.frontLeftDoor.hashCode() + movingHash);
        int frontRightHash = (frontLeftHash * 31) + this.frontRightDoor.hashCode();
        int rearLeftHash = ((frontRightHash * 31) + this.rearLeftDoor.hashCode());
        int rearRightHash = (rearLeftHash * 31) + this.rearRightDoor.hashCode();
        int ignitionHash = ((rearRightHash * 31) + this.ignitionStatus.hashCode());
        int brakeHash = (ignitionHash * 31) + this.brakeStatus.hashCode();
        int handBrakeHash = ((brakeHash * 31) + this.handBrakeStatus.hashCode());
        int parkingHash = (handBrakeHash * 31) + this.parkingStatus.hashCode();
        int hoodHash = ((parkingHash * 31) + this.hoodStatus.hashCode());
        int trunkHash = (hoodHash * 31) + this.trunkStatus.hashCode();
        int sirenHash = ((trunkHash * 31) + this.sirenSignalStatus.hashCode());
        int movementHash = (sirenHash * 31) + this.movementSensor.hashCode();
        int tiltHash = (movementHash * 31) + this.tiltSensorStatus.hashCode();
        int additionalHash = ((tiltHash * 31) + this.additionalSensorStatus.hashCode());
        int shockHash = (additionalHash * 31) + this.shockSensorStatus.hashCode();
        int smsHash = ((shockHash * 31) + (this.sms ? 1 : 0));
        int callHash = ((smsHash * 31) + (this.call ? 1 : 0));
        int trackingHash = ((callHash * 31) + (this.tracking ? 1 : 0));
        // The final four terms (gps, mileage, canState and evState) are folded inline, and evState
        // is added last without a further multiplication.
        return (((((trackingHash * 31) + (this.gps ? 1 : 0)) * 31 + this.mileage) * 31 + this.canState.hashCode()) * 31) + this.evState.hashCode();
    }

    /**
     * The output has the form SignalState(name=value, ...) with every field in declaration order,
     * and each value is rendered through its own toString or through StringBuilder's primitive
     * formatting.
     */
    @Override
    public String toString() {

        // A single StringBuilder collects all 36 name and value pairs, so adding a field means
        // adding both a label and an append call in the matching position.
        StringBuilder sb = new StringBuilder("SignalState(securityStatus=");
        sb.append(this.securityStatus);
        sb.append(", serviceMode=");
        sb.append(this.serviceMode);
        sb.append(", programMode=");
        sb.append(this.programMode);
        sb.append(", isAlarm=");
        sb.append(this.isAlarm);
        sb.append(", autostartState=");
        sb.append(this.autostartState);
        sb.append(", preHeater=");
        sb.append(this.preHeater);
        sb.append(", handsFreeStatus=");
        sb.append(this.handsFreeStatus);
        sb.append(", engineState=");
        sb.append(this.engineState);
        sb.append(", cabinTemp=");
        sb.append(this.cabinTemp);
        sb.append(", outsideTemp=");
        sb.append(this.outsideTemp);
        sb.append(", voltage=");
        sb.append(this.voltage);
        sb.append(", light=");
        sb.append(this.light);
        sb.append(", evacuating=");
        sb.append(this.evacuating);
        sb.append(", isMoving=");
        sb.append(this.isMoving);
        sb.append(", frontLeftDoor=");
        sb.append(this.frontLeftDoor);
        sb.append(", frontRightDoor=");
        sb.append(this.frontRightDoor);
        sb.append(", rearLeftDoor=");
        sb.append(this.rearLeftDoor);
        sb.append(", rearRightDoor=");
        sb.append(this.rearRightDoor);
        sb.append(", ignitionStatus=");
        sb.append(this.ignitionStatus);
        sb.append(", brakeStatus=");
        sb.append(this.brakeStatus);
        sb.append(", handBrakeStatus=");
        sb.append(this.handBrakeStatus);
        sb.append(", parkingStatus=");
        sb.append(this.parkingStatus);
        sb.append(", hoodStatus=");
        sb.append(this.hoodStatus);
        sb.append(", trunkStatus=");
        sb.append(this.trunkStatus);
        sb.append(", sirenSignalStatus=");
        sb.append(this.sirenSignalStatus);
        sb.append(", movementSensor=");
        sb.append(this.movementSensor);
        sb.append(", tiltSensorStatus=");
        sb.append(this.tiltSensorStatus);
        sb.append(", additionalSensorStatus=");
        sb.append(this.additionalSensorStatus);
        sb.append(", shockSensorStatus=");
        sb.append(this.shockSensorStatus);
        sb.append(", sms=");
        sb.append(this.sms);
        sb.append(", call=");
        sb.append(this.call);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", gps=");
        sb.append(this.gps);
        sb.append(", mileage=");
        sb.append(this.mileage);
        sb.append(", canState=");
        sb.append(this.canState);
        sb.append(", evState=");
        sb.append(this.evState);
        sb.append(')');
        return sb.toString();
    }
}

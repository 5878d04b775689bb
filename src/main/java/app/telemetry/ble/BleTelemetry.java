/*
 * Holds one snapshot of vehicle state: many on/off flags, numeric readings, counters and a byte
 * array, all set in a single constructor call, with value-based equals, hashCode and toString. The
 * constructor rejects null for the three reference arguments and uses a bitmask to choose a
 * default for one flag. It copies every other argument into its field unchanged. equals and
 * hashCode go through the fields in the same order. They compare the byte array by content and
 * floating-point values by bit pattern, so two snapshots with identical readings compare equal and
 * hash alike. Three fields stay writable after construction, and all three take part in equality.
 */
package app.telemetry.ble;

import app.device.event.EventDetail;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes plain public fields with no getters, so readers access values directly. The class is
 * final, so the instanceof test in equals admits only this exact class.
 */
public final class BleTelemetry {

    /**
     * Writable after construction, unlike the readings below. Its value feeds equals and hashCode,
     * so changing it on an instance held as a HashMap key or HashSet element gives it a different
     * hash, and later lookups no longer find it.
     */
    public boolean isSkippingState;

    /**
     * time and event are checked non-null in the constructor and can still be reassigned. equals
     * compares them through their own equals, and hashCode calls their hashCode directly, so both
     * must stay non-null for hashCode to succeed.
     */
    public Date time;
    public EventDetail event;
    public final boolean isArmed;
    public final boolean isAlarm;
    public final boolean isEngineRunning;
    public final boolean isIgnitionOn;
    public final boolean isRemoteStarted;
    public final boolean isEvacuating;
    public final boolean isServiceModeActivated;
    public final boolean isProgrammingMode;
    public final boolean isHandsFreeArmingEnabled;
    public final boolean isHandsFreeDisarmingEnabled;
    public final boolean isGsmModemPowered;
    public final boolean isGpsPowered;
    public final boolean isTrackingEnabled;
    public final boolean isEngineBlocked;
    public final boolean isAdditionalSensorWarningZoneEnabled;
    public final boolean isAdditionalSensorAlarmZoneEnabled;
    public final boolean isShockSensorWarningZoneEnabled;
    public final boolean isShockSensorAlarmZoneEnabled;
    public final boolean hasAutomaticStartsProgrammed;
    public final boolean isSMSEnabled;
    public final boolean isVoiceCallEnabled;
    public final boolean areParkingLightsOn;
    public final boolean areSirenWarningSignalsEnabled;
    public final boolean areAllSirenSignalsEnabled;
    public final boolean isFrontLeftDoorOpen;
    public final boolean isFrontRightDoorOpen;
    public final boolean isRearLeftDoorOpen;
    public final boolean isRearRightDoorOpen;
    public final boolean isTrunkOpen;
    public final boolean isHoodOpen;
    public final boolean isNeutralActivated;
    public final boolean isBrakePedalPressed;
    /**
     * Kept as a raw signed byte with no decoding here. equals compares the byte value, and
     * hashCode widens it with sign extension, so a stored -1 contributes -1, not 255.
     */
    public final byte gpsCoordinatesInterpretation;
    public final boolean isEngineHeaterOn;
    public final boolean isActiveSecurityActivated;
    /**
     * Numeric readings are stored exactly as passed, with no unit conversion, scaling or range
     * check. An unusual value, such as a negative rpm, is kept and reported as is.
     */
    public final int rpm;
    public final short speed;
    /**
     * The three temperatures are signed bytes and can only hold -128 through 127. Any narrowing of
     * a wider reading has to happen before the constructor is called.
     */
    public final byte engineTemperature;
    public final byte interiorTemperature;
    public final byte outsideTemperature;
    public final short fuelLevel;
    /**
     * Floating-point fields are compared with Float.compare and hashed with Float.hashCode, both
     * based on the bit pattern. So NaN equals NaN here, while 0.0f and -0.0f count as different
     * values.
     */
    public final float voltage;
    public final byte gsmLevel;
    /**
     * The coordinates follow the same bit-pattern rules through Double.compare and
     * Double.hashCode.
     */
    public final double latitude;
    public final double longitude;
    public final boolean isAdditionalSensorTriggered;
    public final boolean isLowVoltageTriggered;
    public final boolean isMotionSensorTriggered;
    public final boolean isShockSensorTriggered;
    public final boolean isTiltSensorTriggered;
    public final boolean isOriginalAlarmTriggered;
    public final boolean isDmsTriggered;
    public final boolean isTrunkSectionTriggered;
    /**
     * Final only as a reference. The array is the caller's own object, stored without copying, so
     * later writes to its elements change what equals, hashCode and toString report for this
     * snapshot.
     */
    public final byte[] byteArrayAlarmCounters;
    /**
     * simCount and currentSim are stored independently, and nothing here checks one against the
     * other.
     */
    public final int simCount;
    public final int currentSim;
    public final short autoStartTime;
    public final byte gsmType;
    public final boolean isEvChargerConnected;
    public final boolean isEvCharging;
    public final boolean isEvFastCharging;
    public final boolean isReady;
    public final boolean isWasherFluidLow;
    /**
     * Because this is a long, hashCode folds its two 32-bit halves together with Long.hashCode
     * rather than truncating it.
     */
    public final long totalMileage;
    public final int distanceToEmpty;
    public final int fuelConsumption;
    public final boolean isFrontRightWindowOpen;
    public final boolean isFrontLeftWindowOpen;
    public final boolean isRearRightWindowOpen;
    public final boolean isRearLeftWindowOpen;
    /**
     * An int, unlike the byte temperatures above, so it is not limited to the -128 through 127
     * range.
     */
    public final int highVoltageBatteryTemperature;
    public final float batteryStateOfHealth;
    public final float batteryStateOfCharge;
    public final float frontLeftTpms;
    public final float frontRightTpms;
    public final float rearLeftTpms;
    public final float rearRightTpms;
    public final float reserveTpms;
    public final int evDistanceToEmpty;

    /**
     * Takes one argument per field, in declaration order, plus defaultsMask, which affects only
     * isSkippingState. A caller that wants the default passes a mask with bit 0 set, and the
     * isSkippingState argument is then ignored.
     */
    public BleTelemetry(
            final boolean isSkippingState,
            final Date time,
            final EventDetail event,
            final boolean isArmed,
            final boolean isAlarm,
            final boolean isEngineRunning,
            final boolean isIgnitionOn,
            final boolean isRemoteStarted,
            final boolean isEvacuating,
            final boolean isServiceModeActivated,
            final boolean isProgrammingMode,
            final boolean isHandsFreeArmingEnabled,
            final boolean isHandsFreeDisarmingEnabled,
            final boolean isGsmModemPowered,
            final boolean isGpsPowered,
            final boolean isTrackingEnabled,
            final boolean isEngineBlocked,
            final boolean isAdditionalSensorWarningZoneEnabled,
            final boolean isAdditionalSensorAlarmZoneEnabled,
            final boolean isShockSensorWarningZoneEnabled,
            final boolean isShockSensorAlarmZoneEnabled,
            final boolean hasAutomaticStartsProgrammed,
            final boolean isSMSEnabled,
            final boolean isVoiceCallEnabled,
            final boolean areParkingLightsOn,
            final boolean areSirenWarningSignalsEnabled,
            final boolean areAllSirenSignalsEnabled,
            final boolean isFrontLeftDoorOpen,
            final boolean isFrontRightDoorOpen,
            final boolean isRearLeftDoorOpen,
            final boolean isRearRightDoorOpen,
            final boolean isTrunkOpen,
            final boolean isHoodOpen,
            final boolean isNeutralActivated,
            final boolean isBrakePedalPressed,
            final byte gpsCoordinatesInterpretation,
            final boolean isEngineHeaterOn,
            final boolean isActiveSecurityActivated,
            final int rpm,
            final short speed,
            final byte engineTemperature,
            final byte interiorTemperature,
            final byte outsideTemperature,
            final short fuelLevel,
            final float voltage,
            final byte gsmLevel,
            final double latitude,
            final double longitude,
            final boolean isAdditionalSensorTriggered,
            final boolean isLowVoltageTriggered,
            final boolean isMotionSensorTriggered,
            final boolean isShockSensorTriggered,
            final boolean isTiltSensorTriggered,
            final boolean isOriginalAlarmTriggered,
            final boolean isDmsTriggered,
            final boolean isTrunkSectionTriggered,
            final byte[] byteArrayAlarmCounters,
            final int simCount,
            final int currentSim,
            final short autoStartTime,
            final byte gsmType,
            final boolean isEvChargerConnected,
            final boolean isEvCharging,
            final boolean isEvFastCharging,
            final boolean isReady,
            final boolean isWasherFluidLow,
            final long totalMileage,
            final int distanceToEmpty,
            final int fuelConsumption,
            final boolean isFrontRightWindowOpen,
            final boolean isFrontLeftWindowOpen,
            final boolean isRearRightWindowOpen,
            final boolean isRearLeftWindowOpen,
            final int highVoltageBatteryTemperature,
            final float batteryStateOfHealth,
            final float batteryStateOfCharge,
            final float frontLeftTpms,
            final float frontRightTpms,
            final float rearLeftTpms,
            final float rearRightTpms,
            final float reserveTpms,
            final int evDistanceToEmpty,
            final int defaultsMask
    ) {
        // These checks run before any field is written. A null time, event or
        // byteArrayAlarmCounters therefore throws before construction completes, and the error
        // message names the offending parameter.
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(byteArrayAlarmCounters, "byteArrayAlarmCounters");
        // bit 0 of the mask selects the default (false) for isSkippingState
        this.isSkippingState = (defaultsMask & 1) != 0 ? false : isSkippingState;
        // The Date is stored by reference, not copied. Calling setTime later on the same Date
        // object changes this snapshot's time and its hash code.
        this.time = time;
        this.event = event;
        // defaultsMask is not read again after this point. Only bit 0 is ever tested: a mask of 2
        // leaves isSkippingState as passed, a mask of 3 forces it to false, and every later field
        // takes its argument unchanged.
        this.isArmed = isArmed;
        this.isAlarm = isAlarm;
        this.isEngineRunning = isEngineRunning;
        this.isIgnitionOn = isIgnitionOn;
        this.isRemoteStarted = isRemoteStarted;
        this.isEvacuating = isEvacuating;
        this.isServiceModeActivated = isServiceModeActivated;
        this.isProgrammingMode = isProgrammingMode;
        this.isHandsFreeArmingEnabled = isHandsFreeArmingEnabled;
        this.isHandsFreeDisarmingEnabled = isHandsFreeDisarmingEnabled;
        this.isGsmModemPowered = isGsmModemPowered;
        this.isGpsPowered = isGpsPowered;
        this.isTrackingEnabled = isTrackingEnabled;
        this.isEngineBlocked = isEngineBlocked;
        this.isAdditionalSensorWarningZoneEnabled = isAdditionalSensorWarningZoneEnabled;
        this.isAdditionalSensorAlarmZoneEnabled = isAdditionalSensorAlarmZoneEnabled;
        this.isShockSensorWarningZoneEnabled = isShockSensorWarningZoneEnabled;
        this.isShockSensorAlarmZoneEnabled = isShockSensorAlarmZoneEnabled;
        this.hasAutomaticStartsProgrammed = hasAutomaticStartsProgrammed;
        this.isSMSEnabled = isSMSEnabled;
        this.isVoiceCallEnabled = isVoiceCallEnabled;
        this.areParkingLightsOn = areParkingLightsOn;
        this.areSirenWarningSignalsEnabled = areSirenWarningSignalsEnabled;
        this.areAllSirenSignalsEnabled = areAllSirenSignalsEnabled;
        this.isFrontLeftDoorOpen = isFrontLeftDoorOpen;
        this.isFrontRightDoorOpen = isFrontRightDoorOpen;
        this.isRearLeftDoorOpen = isRearLeftDoorOpen;
        this.isRearRightDoorOpen = isRearRightDoorOpen;
        this.isTrunkOpen = isTrunkOpen;
        this.isHoodOpen = isHoodOpen;
        this.isNeutralActivated = isNeutralActivated;
        this.isBrakePedalPressed = isBrakePedalPressed;
        this.gpsCoordinatesInterpretation = gpsCoordinatesInterpretation;
        this.isEngineHeaterOn = isEngineHeaterOn;
        this.isActiveSecurityActivated = isActiveSecurityActivated;
        this.rpm = rpm;
        this.speed = speed;
        this.engineTemperature = engineTemperature;
        this.interiorTemperature = interiorTemperature;
        this.outsideTemperature = outsideTemperature;
        this.fuelLevel = fuelLevel;
        this.voltage = voltage;
        this.gsmLevel = gsmLevel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isAdditionalSensorTriggered = isAdditionalSensorTriggered;
        this.isLowVoltageTriggered = isLowVoltageTriggered;
        this.isMotionSensorTriggered = isMotionSensorTriggered;
        this.isShockSensorTriggered = isShockSensorTriggered;
        this.isTiltSensorTriggered = isTiltSensorTriggered;
        this.isOriginalAlarmTriggered = isOriginalAlarmTriggered;
        this.isDmsTriggered = isDmsTriggered;
        this.isTrunkSectionTriggered = isTrunkSectionTriggered;
        // Assigned without Arrays.copyOf, so this object and the caller share one array. An empty
        // array is accepted and prints as [].
        this.byteArrayAlarmCounters = byteArrayAlarmCounters;
        this.simCount = simCount;
        this.currentSim = currentSim;
        this.autoStartTime = autoStartTime;
        this.gsmType = gsmType;
        this.isEvChargerConnected = isEvChargerConnected;
        this.isEvCharging = isEvCharging;
        this.isEvFastCharging = isEvFastCharging;
        this.isReady = isReady;
        this.isWasherFluidLow = isWasherFluidLow;
        this.totalMileage = totalMileage;
        this.distanceToEmpty = distanceToEmpty;
        this.fuelConsumption = fuelConsumption;
        this.isFrontRightWindowOpen = isFrontRightWindowOpen;
        this.isFrontLeftWindowOpen = isFrontLeftWindowOpen;
        this.isRearRightWindowOpen = isRearRightWindowOpen;
        this.isRearLeftWindowOpen = isRearLeftWindowOpen;
        this.highVoltageBatteryTemperature = highVoltageBatteryTemperature;
        this.batteryStateOfHealth = batteryStateOfHealth;
        this.batteryStateOfCharge = batteryStateOfCharge;
        this.frontLeftTpms = frontLeftTpms;
        this.frontRightTpms = frontRightTpms;
        this.rearLeftTpms = rearLeftTpms;
        this.rearRightTpms = rearRightTpms;
        this.reserveTpms = reserveTpms;
        this.evDistanceToEmpty = evDistanceToEmpty;
    }

    /**
     * Compares two snapshots field by field in declaration order and returns false at the first
     * difference. The writable fields count toward equality just like the final ones, matching the
     * fields that hashCode folds in.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without checking any field.
        if (this == other) return true;
        // Handles null and other types. Since the class is final, passing this test means other is
        // exactly a BleTelemetry.
        if (!(other instanceof BleTelemetry)) return false;

        BleTelemetry that = (BleTelemetry) other;

        if (isSkippingState != that.isSkippingState) return false;
        // Intrinsics.areEqual is null-safe and otherwise delegates to time.equals. So two distinct
        // Date objects holding the same millisecond instant compare equal.
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (!Intrinsics.areEqual(event, that.event)) return false;
        if (isArmed != that.isArmed) return false;
        if (isAlarm != that.isAlarm) return false;
        if (isEngineRunning != that.isEngineRunning) return false;
        if (isIgnitionOn != that.isIgnitionOn) return false;
        if (isRemoteStarted != that.isRemoteStarted) return false;
        if (isEvacuating != that.isEvacuating) return false;
        if (isServiceModeActivated != that.isServiceModeActivated) return false;
        if (isProgrammingMode != that.isProgrammingMode) return false;
        if (isHandsFreeArmingEnabled != that.isHandsFreeArmingEnabled) return false;
        if (isHandsFreeDisarmingEnabled != that.isHandsFreeDisarmingEnabled) return false;
        if (isGsmModemPowered != that.isGsmModemPowered) return false;
        if (isGpsPowered != that.isGpsPowered) return false;
        if (isTrackingEnabled != that.isTrackingEnabled) return false;
        if (isEngineBlocked != that.isEngineBlocked) return false;
        if (isAdditionalSensorWarningZoneEnabled != that.isAdditionalSensorWarningZoneEnabled)
            return false;
        if (isAdditionalSensorAlarmZoneEnabled != that.isAdditionalSensorAlarmZoneEnabled)
            return false;
        if (isShockSensorWarningZoneEnabled != that.isShockSensorWarningZoneEnabled) return false;
        if (isShockSensorAlarmZoneEnabled != that.isShockSensorAlarmZoneEnabled) return false;
        if (hasAutomaticStartsProgrammed != that.hasAutomaticStartsProgrammed) return false;
        if (isSMSEnabled != that.isSMSEnabled) return false;
        if (isVoiceCallEnabled != that.isVoiceCallEnabled) return false;
        if (areParkingLightsOn != that.areParkingLightsOn) return false;
        if (areSirenWarningSignalsEnabled != that.areSirenWarningSignalsEnabled) return false;
        if (areAllSirenSignalsEnabled != that.areAllSirenSignalsEnabled) return false;
        if (isFrontLeftDoorOpen != that.isFrontLeftDoorOpen) return false;
        if (isFrontRightDoorOpen != that.isFrontRightDoorOpen) return false;
        if (isRearLeftDoorOpen != that.isRearLeftDoorOpen) return false;
        if (isRearRightDoorOpen != that.isRearRightDoorOpen) return false;
        if (isTrunkOpen != that.isTrunkOpen) return false;
        if (isHoodOpen != that.isHoodOpen) return false;
        if (isNeutralActivated != that.isNeutralActivated) return false;
        if (isBrakePedalPressed != that.isBrakePedalPressed) return false;
        if (gpsCoordinatesInterpretation != that.gpsCoordinatesInterpretation) return false;
        if (isEngineHeaterOn != that.isEngineHeaterOn) return false;
        if (isActiveSecurityActivated != that.isActiveSecurityActivated) return false;
        if (rpm != that.rpm) return false;
        if (speed != that.speed) return false;
        if (engineTemperature != that.engineTemperature) return false;
        if (interiorTemperature != that.interiorTemperature) return false;
        if (outsideTemperature != that.outsideTemperature) return false;
        if (fuelLevel != that.fuelLevel) return false;
        // Uses Float.compare rather than != so the result agrees with Float.hashCode. With !=, a
        // NaN voltage would never equal itself and 0.0f would equal -0.0f, while their hash codes
        // say the opposite.
        if (Float.compare(voltage, that.voltage) != 0) return false;
        if (gsmLevel != that.gsmLevel) return false;
        // Double.compare is used for the same reason. A latitude of -0.0 and one of 0.0 therefore
        // make two snapshots unequal.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        if (isAdditionalSensorTriggered != that.isAdditionalSensorTriggered) return false;
        if (isLowVoltageTriggered != that.isLowVoltageTriggered) return false;
        if (isMotionSensorTriggered != that.isMotionSensorTriggered) return false;
        if (isShockSensorTriggered != that.isShockSensorTriggered) return false;
        if (isTiltSensorTriggered != that.isTiltSensorTriggered) return false;
        if (isOriginalAlarmTriggered != that.isOriginalAlarmTriggered) return false;
        if (isDmsTriggered != that.isDmsTriggered) return false;
        if (isTrunkSectionTriggered != that.isTrunkSectionTriggered) return false;
        // Arrays.equals compares length and contents, so [1, 2] equals another [1, 2] array, while
        // [1, 2] and [1, 2, 0] differ. A reference comparison would fail for any two separately
        // built arrays.
        if (!Arrays.equals(byteArrayAlarmCounters, that.byteArrayAlarmCounters)) return false;
        if (simCount != that.simCount) return false;
        if (currentSim != that.currentSim) return false;
        if (autoStartTime != that.autoStartTime) return false;
        if (gsmType != that.gsmType) return false;
        if (isEvChargerConnected != that.isEvChargerConnected) return false;
        if (isEvCharging != that.isEvCharging) return false;
        if (isEvFastCharging != that.isEvFastCharging) return false;
        if (isReady != that.isReady) return false;
        if (isWasherFluidLow != that.isWasherFluidLow) return false;
        if (totalMileage != that.totalMileage) return false;
        if (distanceToEmpty != that.distanceToEmpty) return false;
        if (fuelConsumption != that.fuelConsumption) return false;
        if (isFrontRightWindowOpen != that.isFrontRightWindowOpen) return false;
        if (isFrontLeftWindowOpen != that.isFrontLeftWindowOpen) return false;
        if (isRearRightWindowOpen != that.isRearRightWindowOpen) return false;
        if (isRearLeftWindowOpen != that.isRearLeftWindowOpen) return false;
        if (highVoltageBatteryTemperature != that.highVoltageBatteryTemperature) return false;
        if (Float.compare(batteryStateOfHealth, that.batteryStateOfHealth) != 0) return false;
        if (Float.compare(batteryStateOfCharge, that.batteryStateOfCharge) != 0) return false;
        if (Float.compare(frontLeftTpms, that.frontLeftTpms) != 0) return false;
        if (Float.compare(frontRightTpms, that.frontRightTpms) != 0) return false;
        if (Float.compare(rearLeftTpms, that.rearLeftTpms) != 0) return false;
        if (Float.compare(rearRightTpms, that.rearRightTpms) != 0) return false;
        if (Float.compare(reserveTpms, that.reserveTpms) != 0) return false;
        // The last field decides the result directly instead of through another if.
        return evDistanceToEmpty == that.evDistanceToEmpty;
    }

    /**
     * Folds each field into an int with the multiply-by-31 scheme, in the same order equals checks
     * them. The arithmetic wraps on overflow, and any int, negative included, is a valid result.
     */
    @Override
    public int hashCode() {
        // The seed is the first field as 1 or 0, and each later boolean adds 1 or 0 the same way.
        // For example, isSkippingState true and a time hash of 100 give 31 * 1 + 100 = 131 after
        // the next step.
        int result = isSkippingState ? 1 : 0;
        // No null guard here, because the constructor has already rejected a null time and event.
        result = 31 * result + time.hashCode();
        result = 31 * result + event.hashCode();
        result = 31 * result + (isArmed ? 1 : 0);
        result = 31 * result + (isAlarm ? 1 : 0);
        result = 31 * result + (isEngineRunning ? 1 : 0);
        result = 31 * result + (isIgnitionOn ? 1 : 0);
        result = 31 * result + (isRemoteStarted ? 1 : 0);
        result = 31 * result + (isEvacuating ? 1 : 0);
        result = 31 * result + (isServiceModeActivated ? 1 : 0);
        result = 31 * result + (isProgrammingMode ? 1 : 0);
        result = 31 * result + (isHandsFreeArmingEnabled ? 1 : 0);
        result = 31 * result + (isHandsFreeDisarmingEnabled ? 1 : 0);
        result = 31 * result + (isGsmModemPowered ? 1 : 0);
        result = 31 * result + (isGpsPowered ? 1 : 0);
        result = 31 * result + (isTrackingEnabled ? 1 : 0);
        result = 31 * result + (isEngineBlocked ? 1 : 0);
        result = 31 * result + (isAdditionalSensorWarningZoneEnabled ? 1 : 0);
        result = 31 * result + (isAdditionalSensorAlarmZoneEnabled ? 1 : 0);
        result = 31 * result + (isShockSensorWarningZoneEnabled ? 1 : 0);
        result = 31 * result + (isShockSensorAlarmZoneEnabled ? 1 : 0);
        result = 31 * result + (hasAutomaticStartsProgrammed ? 1 : 0);
        result = 31 * result + (isSMSEnabled ? 1 : 0);
        result = 31 * result + (isVoiceCallEnabled ? 1 : 0);
        result = 31 * result + (areParkingLightsOn ? 1 : 0);
        result = 31 * result + (areSirenWarningSignalsEnabled ? 1 : 0);
        result = 31 * result + (areAllSirenSignalsEnabled ? 1 : 0);
        result = 31 * result + (isFrontLeftDoorOpen ? 1 : 0);
        result = 31 * result + (isFrontRightDoorOpen ? 1 : 0);
        result = 31 * result + (isRearLeftDoorOpen ? 1 : 0);
        result = 31 * result + (isRearRightDoorOpen ? 1 : 0);
        result = 31 * result + (isTrunkOpen ? 1 : 0);
        result = 31 * result + (isHoodOpen ? 1 : 0);
        result = 31 * result + (isNeutralActivated ? 1 : 0);
        result = 31 * result + (isBrakePedalPressed ? 1 : 0);
        // Casting the byte to int sign-extends it, so a stored -3 adds -3.
        result = 31 * result + (int) gpsCoordinatesInterpretation;
        result = 31 * result + (isEngineHeaterOn ? 1 : 0);
        result = 31 * result + (isActiveSecurityActivated ? 1 : 0);
        result = 31 * result + rpm;
        // speed and fuelLevel are shorts and widen to int implicitly, with the same sign
        // extension.
        result = 31 * result + speed;
        result = 31 * result + (int) engineTemperature;
        result = 31 * result + (int) interiorTemperature;
        result = 31 * result + (int) outsideTemperature;
        result = 31 * result + fuelLevel;
        // Float.hashCode returns the float's bit pattern as an int; for example, 12.5f contributes
        // 1095237632. This is why equals uses Float.compare, which agrees with that bit pattern.
        result = 31 * result + Float.hashCode(voltage);
        result = 31 * result + (int) gsmLevel;
        // Double.hashCode XORs the upper and lower 32 bits of the double's bit pattern.
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + (isAdditionalSensorTriggered ? 1 : 0);
        result = 31 * result + (isLowVoltageTriggered ? 1 : 0);
        result = 31 * result + (isMotionSensorTriggered ? 1 : 0);
        result = 31 * result + (isShockSensorTriggered ? 1 : 0);
        result = 31 * result + (isTiltSensorTriggered ? 1 : 0);
        result = 31 * result + (isOriginalAlarmTriggered ? 1 : 0);
        result = 31 * result + (isDmsTriggered ? 1 : 0);
        result = 31 * result + (isTrunkSectionTriggered ? 1 : 0);
        // Hashes the array contents, so two arrays holding the same bytes add the same value,
        // consistent with Arrays.equals above.
        result = 31 * result + Arrays.hashCode(byteArrayAlarmCounters);
        result = 31 * result + simCount;
        result = 31 * result + currentSim;
        result = 31 * result + (int) autoStartTime;
        result = 31 * result + (int) gsmType;
        result = 31 * result + (isEvChargerConnected ? 1 : 0);
        result = 31 * result + (isEvCharging ? 1 : 0);
        result = 31 * result + (isEvFastCharging ? 1 : 0);
        result = 31 * result + (isReady ? 1 : 0);
        result = 31 * result + (isWasherFluidLow ? 1 : 0);
        // Long.hashCode XORs the high and low halves. 123456 contributes 123456, and 2^32 + 5
        // contributes 1 ^ 5 = 4.
        result = 31 * result + Long.hashCode(totalMileage);
        result = 31 * result + distanceToEmpty;
        result = 31 * result + fuelConsumption;
        result = 31 * result + (isFrontRightWindowOpen ? 1 : 0);
        result = 31 * result + (isFrontLeftWindowOpen ? 1 : 0);
        result = 31 * result + (isRearRightWindowOpen ? 1 : 0);
        result = 31 * result + (isRearLeftWindowOpen ? 1 : 0);
        result = 31 * result + highVoltageBatteryTemperature;
        result = 31 * result + Float.hashCode(batteryStateOfHealth);
        result = 31 * result + Float.hashCode(batteryStateOfCharge);
        result = 31 * result + Float.hashCode(frontLeftTpms);
        result = 31 * result + Float.hashCode(frontRightTpms);
        result = 31 * result + Float.hashCode(rearLeftTpms);
        result = 31 * result + Float.hashCode(rearRightTpms);
        result = 31 * result + Float.hashCode(reserveTpms);
        result = 31 * result + evDistanceToEmpty;
        return result;
    }

    /**
     * Lists each field as name=value inside BleTelemetry(...), in declaration order, for logs and
     * debugging. The text is not meant to be parsed back.
     */
    @Override
    public String toString() {
        // The array goes through Arrays.toString, so its contents print, e.g. [0, 3, 1], instead
        // of an identity string. time prints via Date.toString, whose text depends on the JVM's
        // default time zone, and byte fields print as signed decimals.
        return "BleTelemetry(isSkippingState=" + isSkippingState + ", time=" + time +
                ", event=" + event + ", isArmed=" + isArmed + ", isAlarm=" + isAlarm +
                ", isEngineRunning=" + isEngineRunning + ", isIgnitionOn=" + isIgnitionOn +
                ", isRemoteStarted=" + isRemoteStarted + ", isEvacuating=" + isEvacuating +
                ", isServiceModeActivated=" + isServiceModeActivated + ", isProgrammingMode=" + isProgrammingMode +
                ", isHandsFreeArmingEnabled=" + isHandsFreeArmingEnabled + ", isHandsFreeDisarmingEnabled=" + isHandsFreeDisarmingEnabled +
                ", isGsmModemPowered=" + isGsmModemPowered + ", isGpsPowered=" + isGpsPowered +
                ", isTrackingEnabled=" + isTrackingEnabled + ", isEngineBlocked=" + isEngineBlocked +
                ", isAdditionalSensorWarningZoneEnabled=" + isAdditionalSensorWarningZoneEnabled + ", isAdditionalSensorAlarmZoneEnabled=" + isAdditionalSensorAlarmZoneEnabled +
                ", isShockSensorWarningZoneEnabled=" + isShockSensorWarningZoneEnabled + ", isShockSensorAlarmZoneEnabled=" + isShockSensorAlarmZoneEnabled +
                ", hasAutomaticStartsProgrammed=" + hasAutomaticStartsProgrammed + ", isSMSEnabled=" + isSMSEnabled +
                ", isVoiceCallEnabled=" + isVoiceCallEnabled + ", areParkingLightsOn=" + areParkingLightsOn +
                ", areSirenWarningSignalsEnabled=" + areSirenWarningSignalsEnabled + ", areAllSirenSignalsEnabled=" + areAllSirenSignalsEnabled +
                ", isFrontLeftDoorOpen=" + isFrontLeftDoorOpen + ", isFrontRightDoorOpen=" + isFrontRightDoorOpen +
                ", isRearLeftDoorOpen=" + isRearLeftDoorOpen + ", isRearRightDoorOpen=" + isRearRightDoorOpen +
                ", isTrunkOpen=" + isTrunkOpen + ", isHoodOpen=" + isHoodOpen +
                ", isNeutralActivated=" + isNeutralActivated + ", isBrakePedalPressed=" + isBrakePedalPressed +
                ", GpsCoordinatesInterpretation=" + gpsCoordinatesInterpretation + ", isEngineHeaterOn=" + isEngineHeaterOn +
                ", isActiveSecurityActivated=" + isActiveSecurityActivated + ", rpm=" + rpm +
                ", speed=" + speed + ", engineTemperature=" + engineTemperature +
                ", interiorTemperature=" + interiorTemperature + ", outsideTemperature=" + outsideTemperature +
                ", fuelLevel=" + fuelLevel + ", voltage=" + voltage +
                ", gsmLevel=" + gsmLevel + ", latitude=" + latitude +
                ", longitude=" + longitude + ", isAdditionalSensorTriggered=" + isAdditionalSensorTriggered +
                ", isLowVoltageTriggered=" + isLowVoltageTriggered + ", isMotionSensorTriggered=" + isMotionSensorTriggered +
                ", isShockSensorTriggered=" + isShockSensorTriggered + ", isTiltSensorTriggered=" + isTiltSensorTriggered +
                ", isOriginalAlarmTriggered=" + isOriginalAlarmTriggered + ", isDmsTriggered=" + isDmsTriggered +
                ", isTrunkSectionTriggered=" + isTrunkSectionTriggered + ", byteArrayAlarmCounters=" + Arrays.toString(byteArrayAlarmCounters) +
                ", simCount=" + simCount + ", currentSim=" + currentSim +
                ", autoStartTime=" + autoStartTime + ", gsmType=" + gsmType +
                ", isEvChargerConnected=" + isEvChargerConnected + ", isEvCharging=" + isEvCharging +
                ", isEvFastCharging=" + isEvFastCharging + ", isReady=" + isReady +
                ", isWasherFluidLow=" + isWasherFluidLow + ", totalMileage=" + totalMileage +
                ", distanceToEmpty=" + distanceToEmpty + ", fuelConsumption=" + fuelConsumption +
                ", isFrontRightWindowOpen=" + isFrontRightWindowOpen + ", isFrontLeftWindowOpen=" + isFrontLeftWindowOpen +
                ", isRearRightWindowOpen=" + isRearRightWindowOpen + ", isRearLeftWindowOpen=" + isRearLeftWindowOpen +
                ", highVoltageBatteryTemperature=" + highVoltageBatteryTemperature + ", batteryStateOfHealth=" + batteryStateOfHealth +
                ", batteryStateOfCharge=" + batteryStateOfCharge + ", frontLeftTpms=" + frontLeftTpms +
                ", frontRightTpms=" + frontRightTpms + ", rearLeftTpms=" + rearLeftTpms +
                ", rearRightTpms=" + rearRightTpms + ", reserveTpms=" + reserveTpms +
                ", evDistanceToEmpty=" + evDistanceToEmpty + ')';
    }
}

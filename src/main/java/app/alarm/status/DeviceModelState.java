/*
 * Snapshot of a vehicle's reported state: door, hood, trunk, brake, engine and autostart statuses,
 * headlight and alarm flags, charging state and battery level, all in final fields. The
 * constructor rejects null for every reference field, which is what lets hashCode call hashCode on
 * each field with no null checks. equals, hashCode and toString all cover the same thirteen
 * fields, so two snapshots built from the same values compare equal and hash alike.
 */
package app.alarm.status;

import app.util.support.AppUtils;
import car.signal.state.AlarmMode;
import car.signal.state.AutostartState;
import car.signal.state.EngineState;
import car.signal.state.EvState;
import car.signal.state.HoodState;
import car.signal.state.TrunkState;
import car.signal.state.WindowState;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model to represent device model state.
 */
public final class DeviceModelState {

    public final  HoodState frontLeftDoorStatus ;

    public final  HoodState frontRightDoorStatus ;

    public final  HoodState rearLeftDoorStatus ;

    public final  HoodState rearRightDoorStatus ;

    public final  WindowState hoodStatus ;

    public final  TrunkState trunkStatus ;

    public final  AlarmMode brakeStatus ;

    public final  EngineState engineStatus ;

    public final  AutostartState autoStartStatus ;

    /**
     * Primitive flags, so they need no null check and feed hashCode as 1 for true and 0 for false.
     */
    public final  boolean headlightsOn ;

    public final  boolean alarmOn ;

    public final  EvState.ChargingState  chargingState  ;

    public final  BatteryLevel  batteryLevelState ;

    public DeviceModelState(HoodState frontLeftDoorStatus, HoodState frontRightDoorStatus, HoodState rearLeftDoorStatus, HoodState rearRightDoorStatus, WindowState hoodStatus, TrunkState trunkStatus, AlarmMode brakeStatus, EngineState engineStatus, AutostartState autoStartStatus, boolean isHeadlightsOn, boolean isAlarm, EvState.ChargingState  chargingState , BatteryLevel  batteryLevelState ) {
        // Each reference argument is checked before any field is assigned, so a partly filled
        // snapshot is never built; the two boolean flags are primitives and skip the check.
        Intrinsics.checkNotNullParameter(frontLeftDoorStatus, "frontLeftDoorStatus");
        Intrinsics.checkNotNullParameter(frontRightDoorStatus, "frontRightDoorStatus");
        Intrinsics.checkNotNullParameter(rearLeftDoorStatus, "rearLeftDoorStatus");
        Intrinsics.checkNotNullParameter(rearRightDoorStatus, "rearRightDoorStatus");
        Intrinsics.checkNotNullParameter(hoodStatus, "hoodStatus");
        Intrinsics.checkNotNullParameter(trunkStatus, "trunkStatus");
        Intrinsics.checkNotNullParameter(brakeStatus, "brakeStatus");
        Intrinsics.checkNotNullParameter(engineStatus, "engineStatus");
        Intrinsics.checkNotNullParameter(autoStartStatus, "autoStartStatus");
        Intrinsics.checkNotNullParameter(chargingState, "chargingState");
        Intrinsics.checkNotNullParameter(batteryLevelState, "batteryLevelState");
        this.frontLeftDoorStatus = frontLeftDoorStatus;
        this.frontRightDoorStatus = frontRightDoorStatus;
        this.rearLeftDoorStatus = rearLeftDoorStatus;
        this.rearRightDoorStatus = rearRightDoorStatus;
        this.hoodStatus = hoodStatus;
        this.trunkStatus = trunkStatus;
        this.brakeStatus = brakeStatus;
        this.engineStatus = engineStatus;
        this.autoStartStatus = autoStartStatus;
        this.headlightsOn = isHeadlightsOn;
        this.alarmOn = isAlarm;
        this.chargingState = chargingState;
        this.batteryLevelState = batteryLevelState;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true; any object that is not a DeviceModelState,
        // null included, gives false.
        if (this == other) return true;
        if (!(other instanceof DeviceModelState)) return false;
        final DeviceModelState otherState = (DeviceModelState)other;
        // Compared with ==, that is by reference identity, unlike engineStatus and autoStartStatus
        // below.
        if (this.frontLeftDoorStatus != otherState.frontLeftDoorStatus) return false;
        if (this.frontRightDoorStatus != otherState.frontRightDoorStatus) return false;
        if (this.rearLeftDoorStatus != otherState.rearLeftDoorStatus) return false;
        if (this.rearRightDoorStatus != otherState.rearRightDoorStatus) return false;
        if (this.hoodStatus != otherState.hoodStatus) return false;
        if (this.trunkStatus != otherState.trunkStatus) return false;
        if (this.brakeStatus != otherState.brakeStatus) return false;
        // areEqual uses equals and tolerates null, so these two fields match by value rather than
        // by identity; their hashCode must stay consistent with that.
        if (!Intrinsics.areEqual(this.engineStatus, otherState.engineStatus)) return false;
        if (!Intrinsics.areEqual(this.autoStartStatus, otherState.autoStartStatus)) return false;
        if (this.headlightsOn != otherState.headlightsOn) return false;
        if (this.alarmOn != otherState.alarmOn) return false;
        if (this.chargingState != otherState.chargingState) return false;
        if (this.batteryLevelState != otherState.batteryLevelState) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same thirteen fields that equals checks, in the same
        // order; a field added to equals must be added here too. Overflow wraps silently, which
        // does not matter for a hash.
        int result = this.frontLeftDoorStatus.hashCode();
        result = 31 * result + this.frontRightDoorStatus.hashCode();
        result = 31 * result + this.rearLeftDoorStatus.hashCode();
        result = 31 * result + this.rearRightDoorStatus.hashCode();
        result = 31 * result + this.hoodStatus.hashCode();
        result = 31 * result + this.trunkStatus.hashCode();
        result = 31 * result + this.brakeStatus.hashCode();
        result = 31 * result + this.engineStatus.hashCode();
        result = 31 * result + this.autoStartStatus.hashCode();
        result = 31 * result + (this.headlightsOn ? 1 : 0);
        // Worked example: two states differing only in alarmOn differ by 1 at this step, and the
        // two remaining multiplications by 31 scale that to a hash difference of 961.
        result = 31 * result + (this.alarmOn ? 1 : 0);
        result = 31 *result + this.chargingState.hashCode();
        result = 31 * result+ this.batteryLevelState .hashCode();
        return result;
    }

    @Override
    public String  toString() {
        // The label reads DeviceModelStateViewModel, and the flags print under the keys
        // isHeadlightsOn and isAlarm rather than the field names, which matters when searching
        // logs for them.
        final StringBuilder sb2 = AppUtils.newBuilderOne("DeviceModelStateViewModel(frontLeftDoorStatus=").append(this.frontLeftDoorStatus).append(", frontRightDoorStatus=").append(this.frontRightDoorStatus).append(", rearLeftDoorStatus=").append(this.rearLeftDoorStatus).append(", rearRightDoorStatus=").append(this.rearRightDoorStatus).append(", hoodStatus=").append(this.hoodStatus).append(", trunkStatus=").append(this.trunkStatus).append(", brakeStatus=").append(this.brakeStatus).append(", engineStatus=").append(this.engineStatus).append(", autoStartStatus=").append(this.autoStartStatus).append(", isHeadlightsOn=").append(this.headlightsOn).append(", isAlarm=").append(this.alarmOn).append(", chargingState=").append(this.chargingState).append(", batteryLevelState=").append(this.batteryLevelState);
        // Closes the parenthesis opened by the label.
        sb2.append(')');
        return sb2.toString();
    }
}

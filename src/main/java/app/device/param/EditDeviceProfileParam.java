/*
 * Value object for editing a device profile: a required id plus an optional name and autoWakeUp. A
 * bitmask in the constructor can force either optional field to null. Equality and hashing span
 * all three fields and accept nulls.
 */
package app.device.param;

import kotlin.jvm.internal.Intrinsics;

public final class EditDeviceProfileParam {
    public final long id;
    public final String name;
    public final Integer autoWakeUp;

    public EditDeviceProfileParam(long id, String name, Integer autoWakeUp, int defaults) {
        // bit 2 selects the default name; bit 4 selects the default autoWakeUp of null
        String resolvedName = (defaults & 2) != 0 ? null : name;
        int autoWakeUpDefault = defaults & 4;
        this.id = id;
        this.name = resolvedName;
        this.autoWakeUp = autoWakeUpDefault != 0 ? null : autoWakeUp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDeviceProfileParam)) {
            return false;
        }
        EditDeviceProfileParam editDeviceProfileParam = (EditDeviceProfileParam) other;
        return this.id == editDeviceProfileParam.id && Intrinsics.areEqual(this.name, editDeviceProfileParam.name) && Intrinsics.areEqual(this.autoWakeUp, editDeviceProfileParam.autoWakeUp);
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        String str = this.name;
        // Each nullable field contributes 0 when null, consistent with equals treating two nulls
        // as equal. The terms combine as ((idHash * 31) + nameHash) * 31 + autoWakeUpHash.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.autoWakeUp == null ? 0 : this.autoWakeUp.hashCode());
    }

    @Override
    public String toString() {
        return "EditDeviceProfileParam(id=" + this.id + ", name=" + this.name + ", autoWakeUp=" + this.autoWakeUp + ')';
    }
}

/*
 * Wraps a single Integer "control" value from Gson with value-based equals, hashCode and toString,
 * and has no getter.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePermissions {
    @SerializedName("control")
    private Integer control;

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof DevicePermissions)) { return false; }

        DevicePermissions other = (DevicePermissions)o;

        if (!Intrinsics.areEqual(this.control, other.control)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so a control of 0 and a null control both hash to
        // 0, although equals still tells them apart.
        return (this.control == null) ? 0 : this.control.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiDevicePermissions(control=").append(this.control).append(')').toString();
    }
}

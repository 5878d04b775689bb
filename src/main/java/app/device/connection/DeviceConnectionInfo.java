/*
 * Immutable pair of a device and its last known state, compared and hashed by both. The
 * constructor null-checks both arguments, so equals and hashCode can dereference the fields
 * directly. Equality rests on the equals of Device and DeviceState.
 */
package app.device.connection;

import app.device.model.Device;
import app.device.status.DeviceState;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectionInfo {
    public final Device deviceInfo;
    public final DeviceState lastKnownDeviceState;

    public DeviceConnectionInfo(Device device, DeviceState lastKnownDeviceState) {
        // The reported parameter name is deviceInfo, which matches the field even though the Java
        // parameter is named device.
        Intrinsics.checkNotNullParameter(device, "deviceInfo");
        Intrinsics.checkNotNullParameter(lastKnownDeviceState, "lastKnownDeviceState");
        this.deviceInfo = device;
        this.lastKnownDeviceState = lastKnownDeviceState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceConnectionInfo)) {
            return false;
        }
        DeviceConnectionInfo deviceConnectionInfo = (DeviceConnectionInfo) obj;
        if (!Intrinsics.areEqual(this.deviceInfo, deviceConnectionInfo.deviceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastKnownDeviceState, deviceConnectionInfo.lastKnownDeviceState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the state hash plus 31 times the device hash; for example, device hash 2 and
        // state hash 3 give 3 + 62 = 65.
        return this.lastKnownDeviceState.hashCode() + (this.deviceInfo.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceConnectionInfo(deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(", lastKnownDeviceState=");
        builder.append(this.lastKnownDeviceState);
        builder.append(')');
        return builder.toString();
    }
}

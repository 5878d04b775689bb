/*
 * Immutable record of a device's reply to a command: which device, which command, whether it
 * succeeded, and a numeric code. equals compares all four fields, and hashCode folds them in the
 * same order, so equal records hash equally.
 */
package app.device.command;

import kotlin.jvm.internal.Intrinsics;

public final class CommandResponseFromDevice {
    public final long deviceId;
    public final DeviceCommand deviceCommand;
    public final boolean isSuccess;
    public final int code;

    public CommandResponseFromDevice(long deviceId, DeviceCommand deviceCommand, boolean isSuccess, int code) {
        // The command must be non-null, which lets hashCode call deviceCommand.hashCode() without
        // a guard.
        Intrinsics.checkNotNullParameter(deviceCommand, "deviceCommand");
        this.deviceId = deviceId;
        this.deviceCommand = deviceCommand;
        this.isSuccess = isSuccess;
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResponseFromDevice)) {
            return false;
        }
        CommandResponseFromDevice commandResponseFromDevice = (CommandResponseFromDevice) obj;
        if (this.deviceId != commandResponseFromDevice.deviceId) {
            return false;
        }
        // The enum constants are singletons, so reference comparison is enough here.
        if (this.deviceCommand != commandResponseFromDevice.deviceCommand) {
            return false;
        }
        if (this.isSuccess != commandResponseFromDevice.isSuccess) {
            return false;
        }
        if (this.code != commandResponseFromDevice.code) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int idHash = Long.hashCode(this.deviceId) * 31;
        // The fields fold as ((idHash + commandHash) * 31 + successBit) * 31 + code, where idHash
        // is Long.hashCode(deviceId) * 31; deviceId 1 gives idHash 31. The enum hash is
        // identity-based, so the result can differ between processes.
        return this.code + (((this.isSuccess ? 1 : 0) + ((this.deviceCommand.hashCode() + idHash) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CommandResponseFromDevice(deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceCommand=");
        builder.append(this.deviceCommand);
        builder.append(", isSuccess=");
        builder.append(this.isSuccess);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(')');
        return builder.toString();
    }
}

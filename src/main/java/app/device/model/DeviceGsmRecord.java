/*
 * Links a device id to its SIM information and an active flag. It defines no equals or hashCode,
 * so comparisons use identity.
 */
package app.device.model;

import app.device.sim.DeviceSimInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceGsmRecord {
    public final DeviceSimInfo deviceGsmInfo;
    public final boolean active;
    public final long deviceId;

    public DeviceGsmRecord(long deviceId, boolean active, DeviceSimInfo deviceGsmInfo) {
        Intrinsics.checkNotNullParameter(deviceGsmInfo, "deviceGsmInfo");
        this.deviceId = deviceId;
        this.active = active;
        this.deviceGsmInfo = deviceGsmInfo;
    }
}

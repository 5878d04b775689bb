/*
 * Pairs a Device with a client object, both required to be non-null. No equals is defined, so
 * instances compare by identity.
 */
package app.device.param;

import app.device.model.Device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceClientParam {
    public final Device deviceInfo;
    public final Object client;

    public DeviceClientParam(Device deviceInfo, Object client) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(client, "client");
        this.deviceInfo = deviceInfo;
        this.client = client;
    }
}

/*
 * Groups a Device, a separate device id and an image URI string. The Device and the URI must be
 * non-null, and nothing checks deviceId against the Device.
 */
package app.device.param;

import app.device.model.Device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoImageParam {
    public final Device deviceInfo;
    public final long deviceId;
    public final String imageUri;

    public DeviceInfoImageParam(Device deviceInfo, long deviceId, String imageUri) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.deviceInfo = deviceInfo;
        this.deviceId = deviceId;
        this.imageUri = imageUri;
    }
}

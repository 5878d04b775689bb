/*
 * Wraps a single device id as a parameter. Instances compare by identity.
 */
package app.device.param;

public final class DeviceKeyParam {
    public final long deviceId;

    public DeviceKeyParam(long deviceId) {
        this.deviceId = deviceId;
    }
}

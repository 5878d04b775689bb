/*
 * Wraps a single device id as a use-case parameter. Instances compare by identity.
 */
package app.device.param;

public final class DeviceIdParam {
    public final long deviceId;

    public DeviceIdParam(long deviceId) {
        this.deviceId = deviceId;
    }
}

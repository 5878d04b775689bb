/*
 * Wraps a single device id as a parameter. Instances compare by identity.
 */
package app.device.param;

public final class DeviceTimeParam {
    public final long deviceId;

    public DeviceTimeParam(long deviceId) {
        this.deviceId = deviceId;
    }
}

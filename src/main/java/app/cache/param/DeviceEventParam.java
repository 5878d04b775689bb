/*
 * Carries a device id, a history event and an int type. deviceId stays reassignable, event is not
 * null-checked, and instances compare by identity.
 */
package app.cache.param;

import app.device.history.BaseDeviceHistoryEvent;

public final class DeviceEventParam {
    public long deviceId;
    public final BaseDeviceHistoryEvent event;
    public final int type;

    public DeviceEventParam(long deviceId, BaseDeviceHistoryEvent event, int type) {
        this.deviceId = deviceId;
        this.event = event;
        this.type = type;
    }
}

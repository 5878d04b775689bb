/*
 * Value object pairing a device id with one history event, used as the parameter for caching that
 * event. equals and hashCode cover both fields, so params with the same id and an equal event act
 * as the same key.
 */
package app.cache.param;

import app.device.history.BaseDeviceHistoryEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDeviceEventHistoryParam {
    public final long deviceId;
    public final BaseDeviceHistoryEvent event;

    public CacheDeviceEventHistoryParam(long deviceId, BaseDeviceHistoryEvent event) {
        // A null event is rejected here, which lets hashCode call event.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(event, "event");
        this.deviceId = deviceId;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheDeviceEventHistoryParam)) {
            return false;
        }
        CacheDeviceEventHistoryParam cacheDeviceEventHistoryParam = (CacheDeviceEventHistoryParam) other;
        return this.deviceId == cacheDeviceEventHistoryParam.deviceId && Intrinsics.areEqual(this.event, cacheDeviceEventHistoryParam.event);
    }

    @Override
    public int hashCode() {
        // Combined with the usual 31 multiplier. For deviceId 1, Long.hashCode(1) is 1, so the
        // result is 31 + event.hashCode().
        return (Long.hashCode(this.deviceId) * 31) + this.event.hashCode();
    }

    @Override
    public String toString() {
        return "CacheDeviceEventHistoryParam(deviceId=" + this.deviceId + ", event=" + this.event + ')';
    }
}

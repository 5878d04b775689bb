/*
 * Carries a device id and an array of int event codes. The array reference is stored as given, so
 * later changes to it show through this object.
 */
package app.device.param;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEventListParam {
    public final long deviceId;
    public final int[] eventList;

    public DeviceEventListParam(long deviceId, int[] eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        this.deviceId = deviceId;
        this.eventList = eventList;
    }
}

/*
 * Carries a Long device id and an int array of events that Gson writes under dev_id and events
 * when the request is serialized; both fields are fixed at construction.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for serializing device push rules requests
 */
public final class ApiDeviceVelroViaRequest {

    @SerializedName("dev_id")
    private final Long deviceId ;

    @SerializedName("events")
    private final int[] events  ;

    /**
     * Stores the caller's array reference without copying, so later writes to that array change
     * this request's contents, equality and hash.
     */
    public ApiDeviceVelroViaRequest(Long deviceId, int[] events) {
        this.deviceId = deviceId ;
        this.events = events ;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceVelroViaRequest)) {
            return false;
        }
        ApiDeviceVelroViaRequest other = (ApiDeviceVelroViaRequest) object ;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        // Arrays.equals compares length and elements, where == on arrays would compare references;
        // two null arrays count as equal.
        if (!Arrays.equals(events, other.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (deviceId == null ? 0 : deviceId.hashCode()) ;
        result = result * 31 + (events == null ? 0 : Arrays.hashCode(events));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceVelroViaRequest(deviceId=");
        b.append(deviceId);
        b.append(", events=");
        b.append(Arrays.toString(events));
        b.append(')');
        return b.toString();
    }
}

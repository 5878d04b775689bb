/*
 * Reads dev_id and events from a JSON reply into a Long and an int array; only the array has a
 * getter, and either field stays null if its key is absent.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * data class for deserializing device push rules responses
 */
public final class ApiDeviceVelroViaResponse {
    @SerializedName("dev_id")
    private Long deviceId ;

    @SerializedName("events")
    private int[] events ;

    public ApiDeviceVelroViaResponse() {

    }

    /**
     * Returns the internal array itself, so a caller that modifies it also changes what equals,
     * hashCode and toString see.
     */
    public final int[] getEvents() {
        return events  ;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceVelroViaResponse)) {
            return false;
        }
        ApiDeviceVelroViaResponse other = (ApiDeviceVelroViaResponse) object ;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Arrays.equals(events, other.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = deviceId == null ? 0 : deviceId.hashCode();
        // Arrays.hashCode hashes by content, matching the content comparison in equals; for
        // example events [1, 2] gives 31*(31*1+1)+2 = 994.
        result = result * 31 + (events == null ? 0 : Arrays.hashCode(events));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceVelroViaResponse(deviceId=");
        b.append(deviceId);
        b.append(", events=");
        b.append(Arrays.toString(events));
        b.append(')');
        return b.toString();
    }

}

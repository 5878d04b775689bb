/*
 * Wraps a settings reply read by Gson from device_settings, status and error_text; Gson turns the
 * JSON object's string keys into Long map keys, each mapped to a list of ApiDeviceSettings. The
 * fields start as null and stay null when their key is missing, so getDeviceSettings and
 * getErrorText may return null.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * data class for holding a device settings response
 */
public final class ApiDeviceSettingsResponse {

    @SerializedName("device_settings")
    private final Map<Long, List<ApiDeviceSettings>> deviceSettings = null ;

    @SerializedName("status")
    private final String status = null ;

    @SerializedName("error_text")
    private final String errorText = null ;

    public final Map<Long, List<ApiDeviceSettings>> getDeviceSettings() {
        return deviceSettings ;
    }

    public final String getErrorText() {
        return errorText ;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceSettingsResponse)) {
            return false;
        }
        ApiDeviceSettingsResponse other = (ApiDeviceSettingsResponse) object ;
        // Map equality compares entries regardless of order, but each list value compares its
        // elements in order, so the same settings listed in a different order make two responses
        // unequal.
        if (!Intrinsics.areEqual(deviceSettings, other.deviceSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorText, other.errorText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (deviceSettings == null ? 0 : deviceSettings.hashCode()) ;
        result = result * 31 + (status == null ? 0 : status.hashCode()) ;
        result = result * 31 + (errorText == null ? 0 : errorText.hashCode()) ;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceSettingsResponse(deviceSettings=");
        b.append(deviceSettings);
        b.append(", status=");
        b.append(status);
        b.append(", error_text=");
        b.append(errorText);
        b.append(')');
        return b.toString();
    }
}

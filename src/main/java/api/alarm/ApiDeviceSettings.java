/*
 * Holds one settings record that Gson fills from JSON: two timestamps kept as raw strings from
 * dtime and dtime_rec, and a nested ApiAlarmSettings object that getAlarmSettings exposes. equals,
 * hashCode and toString all use the same three fields, so records with matching timestamps and
 * equal alarm settings behave as the same key in a map or set.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * data class for deserializing device settings
 */

public final class ApiDeviceSettings {

    @SerializedName("dtime")
    private String settingsChangedTime ;

    @SerializedName("dtime_rec")
    private String settingsReceivedByServerTime ;

    @SerializedName("alarm_settings")
    private ApiAlarmSettings alarmSettings ;

    public ApiDeviceSettings() { }

    public final ApiAlarmSettings getAlarmSettings() {
        return alarmSettings ;
    }

    /**
     * Null-safe field-by-field comparison; both timestamps take part, so identical alarm settings
     * with different times do not compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceSettings)) {
            return false;
        }
        ApiDeviceSettings other = (ApiDeviceSettings) object ;
        if (!Intrinsics.areEqual(settingsChangedTime, other.settingsChangedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsReceivedByServerTime, other.settingsReceivedByServerTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(alarmSettings, other.alarmSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, or 0 when it is null, then folds in the other two
        // with factor 31; all three null gives 0.
        int result = settingsChangedTime == null ? 0 : settingsChangedTime.hashCode() ;
        result = result * 31 + (settingsReceivedByServerTime == null ? 0 : settingsReceivedByServerTime.hashCode()) ;
        result = result * 31 + (alarmSettings == null ? 0 : alarmSettings.hashCode()) ;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceSettings(settingsChangedTime=");
        b.append(settingsChangedTime);
        b.append(", settingsReceivedByServerTime=");
        b.append(settingsReceivedByServerTime);
        b.append(", alarmSettings=");
        b.append(alarmSettings);
        b.append(')');
        return b.toString();
    }
}

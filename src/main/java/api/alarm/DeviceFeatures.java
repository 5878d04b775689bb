/*
 * Holds ten Integer values that Gson reads from keys such as "bluetooth", "autostart" and
 * "obd_codes". Every value is boxed, so a key missing from the JSON reads as null, not 0, and
 * callers of the getters must handle null before unboxing. equals, hashCode and toString cover all
 * ten values in declaration order.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceFeatures {

    /**
     * The values are kept as Integer, not boolean, and nothing here maps them to true or false.
     */
    @SerializedName("bluetooth")
    private Integer bluetooth;
    @SerializedName("heater")
    private Integer heater;
    @SerializedName("autostart")
    private Integer autostart;
    @SerializedName("connection")
    private Integer connection;
    @SerializedName("notification")
    private Integer notification;
    @SerializedName("sensors")
    private Integer sensors;
    @SerializedName("schedule")
    private Integer schedule;
    @SerializedName("keep_alive")
    private Integer keepAlive;
    @SerializedName("custom_phones")
    private Integer customPhones;
    @SerializedName("obd_codes")
    private Integer obdCodes;

    /**
     * This returns null when "autostart" was absent, and unboxing that into an int at a call site
     * would throw NullPointerException.
     */
    public final Integer getAutostart() {
        return this.autostart;
    }
    public final Integer getBluetooth() {
        return this.bluetooth;
    }
    public final Integer getConnection() {
        return this.connection;
    }
    public final Integer getCustomPhones() {
        return this.customPhones;
    }
    public final Integer getHeater() {
        return this.heater;
    }
    public final Integer getKeepAlive() {
        return this.keepAlive;
    }
    public final Integer getNotification() {
        return this.notification;
    }
    public final Integer getSchedule() {
        return this.schedule;
    }
    public final Integer getSensors() {
        return this.sensors;
    }

    public final Integer getObdCodes() {
        return obdCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof DeviceFeatures)) { return false; }

        DeviceFeatures other = (DeviceFeatures)o;

        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.bluetooth, other.bluetooth)) { return false; }
        if (!Intrinsics.areEqual(this.heater, other.heater)) { return false; }
        if (!Intrinsics.areEqual(this.autostart, other.autostart)) { return false; }
        if (!Intrinsics.areEqual(this.connection, other.connection)) { return false; }
        if (!Intrinsics.areEqual(this.notification, other.notification)) { return false; }
        if (!Intrinsics.areEqual(this.sensors, other.sensors)) { return false; }
        if (!Intrinsics.areEqual(this.schedule, other.schedule)) { return false; }
        if (!Intrinsics.areEqual(this.keepAlive, other.keepAlive)) { return false; }
        if (!Intrinsics.areEqual(this.customPhones, other.customPhones)) { return false; }
        if (!Intrinsics.areEqual(this.obdCodes, other.obdCodes)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Each pair of lines folds in two fields, multiplying by 31 before and after the first and
        // then adding the second, which gives the usual result * 31 + field chain. Example:
        // bluetooth 1 and heater 1 give 1, then (31 + 1) * 31 = 992, and then autostart is added.
        int result = (this.bluetooth == null) ? 0 : this.bluetooth.hashCode();
        result = ((result * 31) + ((this.heater == null) ? 0 : this.heater.hashCode())) * 31;
        result += ((this.autostart == null) ? 0 : this.autostart.hashCode());
        result = ((result * 31) + ((this.connection == null) ? 0 : this.connection.hashCode())) * 31;
        result += ((this.notification == null) ? 0 : this.notification.hashCode());
        result = ((result * 31) + ((this.sensors == null) ? 0 : this.sensors.hashCode())) * 31;
        result += ((this.schedule == null) ? 0 : this.schedule.hashCode());
        result = ((result * 31) + ((this.keepAlive == null) ? 0 : this.keepAlive.hashCode())) * 31;
        result += ((this.customPhones == null) ? 0 : this.customPhones.hashCode());
        // The last field gets a single multiplication, because no field follows it.
        result = (result * 31) + ((this.obdCodes == null) ? 0 : this.obdCodes.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // The obdCodes value prints under the label isDtcCodesSupported, while the other labels
        // match the field names.
        return new StringBuilder("ApiDeviceFeatures(bluetooth=").append(this.bluetooth)
                .append(", heater=").append(this.heater).append(", autostart=")
                .append(this.autostart).append(", connection=").append(this.connection)
                .append(", notification=").append(this.notification).append(", sensors=")
                .append(this.sensors).append(", schedule=").append(this.schedule)
                .append(", keepAlive=").append(this.keepAlive).append(", customPhones=")
                .append(this.customPhones).append(", isDtcCodesSupported=").append(this.obdCodes).append(')').toString();
    }
}

/*
 * Immutable set of ten boolean capability flags for a device, covering keep-alive, autostart,
 * heater, connection, sensors, notifications, schedule, extended phone notifications, DTC codes
 * and internet access. equals requires every flag to match, checking them in declaration order and
 * stopping at the first difference. hashCode folds the same flags in the same order with
 * multiplier 31, keeping it consistent with equals. toString lists them in that order too.
 */
package app.device.model;

public final class DeviceFeatures {
    public final boolean keepAlive;
    public final boolean autostartSupport;
    public final boolean heaterSupport;
    public final boolean connectionSupport;
    public final boolean sensorsSupport;
    public final boolean notificationSupport;
    public final boolean scheduleSupport;
    public final boolean extendedPhoneNotificationSupport;
    public final boolean dtcCodesSupport;
    public final boolean hasInternet;

    /**
     * All ten parameters are booleans, so a caller passing them positionally can swap two without
     * a compile error. This order is also the order used by equals, hashCode and toString, so
     * adding a flag means updating all four places together.
     */
    public DeviceFeatures(boolean keepAlive, boolean autostartSupport, boolean heaterSupport, boolean connectionSupport, boolean sensorsSupport, boolean notificationSupport, boolean scheduleSupport, boolean extendedPhoneNotificationSupport, boolean dtcCodesSupport, boolean hasInternet) {
        this.keepAlive = keepAlive;
        this.autostartSupport = autostartSupport;
        this.heaterSupport = heaterSupport;
        this.connectionSupport = connectionSupport;
        this.sensorsSupport = sensorsSupport;
        this.notificationSupport = notificationSupport;
        this.scheduleSupport = scheduleSupport;
        this.extendedPhoneNotificationSupport = extendedPhoneNotificationSupport;
        this.dtcCodesSupport = dtcCodesSupport;
        this.hasInternet = hasInternet;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceFeatures)) {
            return false;
        }
        DeviceFeatures deviceFeatures = (DeviceFeatures) obj;
        if (this.keepAlive != deviceFeatures.keepAlive) {
            return false;
        }
        if (this.autostartSupport != deviceFeatures.autostartSupport) {
            return false;
        }
        if (this.heaterSupport != deviceFeatures.heaterSupport) {
            return false;
        }
        if (this.connectionSupport != deviceFeatures.connectionSupport) {
            return false;
        }
        if (this.sensorsSupport != deviceFeatures.sensorsSupport) {
            return false;
        }
        if (this.notificationSupport != deviceFeatures.notificationSupport) {
            return false;
        }
        if (this.scheduleSupport != deviceFeatures.scheduleSupport) {
            return false;
        }
        if (this.extendedPhoneNotificationSupport != deviceFeatures.extendedPhoneNotificationSupport) {
            return false;
        }
        if (this.dtcCodesSupport != deviceFeatures.dtcCodesSupport) {
            return false;
        }
        // The last flag is returned as a direct comparison, not through another if.
        return this.hasInternet == deviceFeatures.hasInternet;
    }

    public int hashCode() {
        // Read from the innermost term outward: start with keepAlive times 31, add
        // autostartSupport, multiply by 31, and so on, ending with hasInternet added unmultiplied.
        // In effect the flags become base-31 digits with keepAlive most significant. Only
        // hasInternet true gives 1, and only dtcCodesSupport true gives 31. Only keepAlive true
        // gives 31^9, which exceeds int range and wraps.
        return (this.hasInternet ? 1 : 0) + (((this.dtcCodesSupport ? 1 : 0) + (((this.extendedPhoneNotificationSupport ? 1 : 0) + (((this.scheduleSupport ? 1 : 0) + (((this.notificationSupport ? 1 : 0) + (((this.sensorsSupport ? 1 : 0) + (((this.connectionSupport ? 1 : 0) + (((this.heaterSupport ? 1 : 0) + (((this.autostartSupport ? 1 : 0) + ((this.keepAlive ? 1 : 0) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // The field labels in this string match the field names exactly.
        StringBuilder builder = new StringBuilder("DeviceFeatures(keepAlive=");
        builder.append(this.keepAlive);
        builder.append(", autostartSupport=");
        builder.append(this.autostartSupport);
        builder.append(", heaterSupport=");
        builder.append(this.heaterSupport);
        builder.append(", connectionSupport=");
        builder.append(this.connectionSupport);
        builder.append(", sensorsSupport=");
        builder.append(this.sensorsSupport);
        builder.append(", notificationSupport=");
        builder.append(this.notificationSupport);
        builder.append(", scheduleSupport=");
        builder.append(this.scheduleSupport);
        builder.append(", extendedPhoneNotificationSupport=");
        builder.append(this.extendedPhoneNotificationSupport);
        builder.append(", dtcCodesSupport=");
        builder.append(this.dtcCodesSupport);
        builder.append(", hasInternet=");
        builder.append(this.hasInternet);
        builder.append(')');
        return builder.toString();
    }
}

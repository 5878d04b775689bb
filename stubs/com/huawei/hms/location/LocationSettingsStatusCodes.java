/* Stand-in for HMS location's settings status codes (Huawei location kit, not served here). */
package com.huawei.hms.location;

public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 1;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 2;

    private LocationSettingsStatusCodes() {
    }
}

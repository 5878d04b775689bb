/*
 * Stand-in for Huawei Mobile Services' availability check (HMS Core, not served by any registry
 * here): only the members the app calls. The host has no HMS Core, so it reports it missing.
 */
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {
    /** The code HMS gives when its core is not installed (as ConnectionResult.SERVICE_MISSING). */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

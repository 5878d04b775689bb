/*
 * Stand-in for HMS push's settings client (Huawei push, not served by any registry here): only the
 * members the app calls; it keeps the auto-init flag it is given.
 */
package com.huawei.hms.push;

import android.content.Context;

public final class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    private boolean autoInitEnabled;

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}

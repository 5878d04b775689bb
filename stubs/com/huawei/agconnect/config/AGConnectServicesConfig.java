/*
 * Stand-in for AppGallery Connect's config reader (Huawei, not served by any registry here): only
 * the members the app calls. The app ships no agconnect-services.json, so no key has a value.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public final class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}

/*
 * Stand-in for HMS Core's push token client (Huawei push, not served by any registry here): only
 * the members the app calls. Without HMS Core on the host no token can be issued, so getToken
 * fails as the real client does when the core is missing; deleteToken has nothing to delete.
 */
package com.huawei.hms.aaid;

import android.content.Context;

public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core is not installed");
    }

    public void deleteToken(String appId, String scope) {
    }
}

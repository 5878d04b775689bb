/*
 * Stand-in for HMS push's messaging service (Huawei push, not served by any registry here): only
 * the members the app calls. The host has no HMS Core, so nothing delivers messages or tokens to
 * it; a test may call onMessageReceived or onNewToken as the push host would.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Holds the system notification manager together with shared notification defaults, and creates
 * notification channels from them. Channels exist only from API 26: below it hasChannel reports
 * false and createChannel returns without creating anything.
 */
package app.notification.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The phone's notification manager with the app's notification defaults: its channels, the
 * vibration pattern and the text length from which a notification shows as big text.
 */
public final class NetworkConfig {
    public final Context context;
    public final NotificationManager manager;
    /**
     * Uses the Android pattern of alternating off and on times in milliseconds: start at once,
     * vibrate 300, pause 200, vibrate 300.
     */
    public final long[] vibrationPattern = {0, 300, 200, 300};
    public final int bigTextThreshold = 40;

    public NetworkConfig(Context context) {
        this.context = context;
        // Looked up once here and reused by both channel methods.
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean hasChannel(String channelId) {
        return Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) != null;
    }

    public void createChannel(String name, String channelId, int importance, boolean vibration, boolean lights, int lightColor, int lockScreenVisibility) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.enableVibration(vibration);
        if (vibration) channel.setVibrationPattern(vibrationPattern);
        channel.enableLights(lights);
        channel.setLightColor(lightColor);
        channel.setLockscreenVisibility(lockScreenVisibility);
        // For an id that already exists, the system keeps that channel's vibration and light
        // settings, so changes here reach only newly created channels.
        manager.createNotificationChannel(channel);
    }
}

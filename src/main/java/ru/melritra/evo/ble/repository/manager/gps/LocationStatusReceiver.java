/*
 * Broadcast receiver that refreshes a LocationStatusMonitor: each received intent stores the
 * monitor's freshly computed status in its status holder.
 */
package ru.melritra.evo.ble.repository.manager.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.gps.status.LocationStatusMonitor;

public final class LocationStatusReceiver extends BroadcastReceiver {
    public final LocationStatusMonitor $gpsManager;

    public LocationStatusReceiver(LocationStatusMonitor gpsManager) {
        this.$gpsManager = gpsManager;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        LocationStatusMonitor gpsManager = this.$gpsManager;
        // Intent contents are unused; currentStatus() supplies the value, so every delivered
        // broadcast causes the same re-read.
        gpsManager.status.setValue(gpsManager.currentStatus());
    }
}

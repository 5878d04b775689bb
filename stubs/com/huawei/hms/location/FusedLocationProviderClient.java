/*
 * Stand-in for HMS location's fused client (Huawei location kit, not served here). The host has no
 * HMS Core: no fix is known, and asking for updates fails as settings that cannot be satisfied.
 */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public final class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Task.succeeded(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.failed(new ApiException(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "no HMS Core on this phone"));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.succeeded(null);
    }
}

/* Stand-in for HMS location's result (Huawei location kit, not served here): its last fix. */
package com.huawei.hms.location;

import android.location.Location;

public final class LocationResult {
    private final Location lastLocation;

    public LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}

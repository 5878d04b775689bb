/* Stand-in for HMS location's callback (Huawei location kit, not served here). */
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}

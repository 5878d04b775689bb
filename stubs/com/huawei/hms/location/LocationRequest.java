/* Stand-in for HMS location's request (Huawei location kit, not served here): what it is set to. */
package com.huawei.hms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 1;
    private int priority;
    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    /**
     * These setters return nothing here; HMS's return the request, so calls can be chained.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }
}

/*
 * Summary of one track segment, also of kind TRACK. It passes finishTime to the base class as the
 * entry's time and keeps startTime here. It adds distance, speed, fuel, idle, energy and score
 * figures for one device.
 */
package app.device.history;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSegment extends BaseDeviceHistoryEvent {
    public final float averageSpeed;
    public final long deviceId;
    public final long distanceMeters;
    public final float energyUsed;
    public final float fuelUsed;
    public final float idleTime;
    public final float maxSpeed;
    public final float score;
    public final Date startTime;

    public TrackSegment(long id, Date startTime, Date finishTime, long deviceId, long distanceMeters, float averageSpeed, float maxSpeed, float fuelUsed, float idleTime, float energyUsed, float score) {
        // TrackSample shares the TRACK kind, so the kind alone does not tell a sample from a
        // segment.
        super(id, finishTime, EventKind.TRACK);
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // Nothing checks that startTime is before finishTime.
        Intrinsics.checkNotNullParameter(finishTime, "finishTime");
        this.startTime = startTime;
        this.deviceId = deviceId;
        this.distanceMeters = distanceMeters;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.fuelUsed = fuelUsed;
        this.idleTime = idleTime;
        this.energyUsed = energyUsed;
        this.score = score;
    }
}

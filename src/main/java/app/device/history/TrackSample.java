/*
 * Single track sample of kind TRACK. It records speed, fuel and odometer readings for one source
 * and trip, all stored as given without range checks.
 */
package app.device.history;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSample extends BaseDeviceHistoryEvent {
    public final float fuel;
    public final float odometer;
    public final float speed;
    public final long sourceId;
    public final long tripId;

    /**
     * The trip id is a plain long and is not checked against any trip.
     */
    public TrackSample(long id, Date time, long sourceId, long tripId, float speed, float fuel, float odometer) {
        super(id, time, EventKind.TRACK);
        Intrinsics.checkNotNullParameter(time, "time");
        this.sourceId = sourceId;
        this.tripId = tripId;
        this.speed = speed;
        this.fuel = fuel;
        this.odometer = odometer;
    }
}

/*
 * One sample on a device track: a timestamp, a position, and speed and bearing values.
 */
package app.track.model2;

import java.util.Date;

import app.geo.location.Coordinates;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a point on a device track
 */
public final class TrackPoint {
    public final Date time;
    public final Coordinates coordinates;
    public final double speed;
    public final double bearing;

    /**
     * Only time and coordinates are null-checked; speed and bearing take any double, NaN included,
     * and the Date object is stored as passed.
     */
    public TrackPoint(Date time, Coordinates coordinates, double speed, double bearing) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.time = time;
        this.coordinates = coordinates;
        this.speed = speed;
        this.bearing = bearing;
    }
}

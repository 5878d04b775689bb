/*
 * Groups one device track session: its id and device id, active and selected flags, start and stop
 * times and positions, summary statistics, the TrackPoint list and the history events.
 */
package app.track.model2;

import java.util.Date;
import java.util.List;

import app.device.history.BaseDeviceHistoryEvent;
import app.geo.location.Coordinates;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSession {
    public final long id;
    public final long deviceId;
    public final boolean isActive;
    public final boolean isSelected;
    public final Coordinates stopPoint;
    public final Date startTime;
    public final Date stopTime;
    public final Coordinates startPoint;
    public final List<TrackPoint> points;
    public final TrackStatistics statistics;
    public final List<BaseDeviceHistoryEvent> events;

    /**
     * Argument order differs from field order, with startPoint before stopPoint. Every object
     * argument is null-checked; the Dates and lists are stored as passed, without copies, and
     * empty lists are accepted.
     */
    public TrackSession(long id, long deviceId, boolean isActive, boolean isSelected, Date startTime, Date stopTime, Coordinates startPoint, Coordinates stopPoint, TrackStatistics statistics, List<TrackPoint> points, List<? extends BaseDeviceHistoryEvent> events) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(stopTime, "stopTime");
        Intrinsics.checkNotNullParameter(startPoint, "startPoint");
        Intrinsics.checkNotNullParameter(stopPoint, "stopPoint");
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(events, "events");
        this.id = id;
        this.deviceId = deviceId;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.startPoint = startPoint;
        this.stopPoint = stopPoint;
        this.statistics = statistics;
        this.points = points;
        // The unchecked cast only changes the static element type; the same list object is kept.
        this.events = (List<BaseDeviceHistoryEvent>) events;
    }
}

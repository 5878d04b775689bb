package app.track.model2;

import java.util.Date;
import java.util.List;

import app.device.history.BaseDeviceHistoryEvent;
import app.geo.location.Coordinates;
import x.q.b.j;

/**
 * All fields are final and are assigned once, in the constructor.
 */
public final class TrackSession {
    public final Date startTime;
    public final Date stopTime;
    public final Coordinates startPoint;
    public final List<TrackPoint> points;
    public final TrackStatistics statistics;
    public final List<BaseDeviceHistoryEvent> events;

    public TrackSession(long id, long deviceId, boolean isActive, boolean isSelected, Date startTime, Date stopTime, Coordinates startPoint, Coordinates stopPoint, TrackStatistics statistics, List<TrackPoint> points, List<? extends BaseDeviceHistoryEvent> events) {
        j.e(startTime, "startTime");
        j.e(stopTime, "stopTime");
        j.e(startPoint, "startPoint");
        j.e(stopPoint, "stopPoint");
        j.e(statistics, "statistics");
        j.e(points, "points");
        j.e(events, "events");
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.startPoint = startPoint;
        this.statistics = statistics;
        this.points = points;
        // The unchecked cast only widens the declared type. The field holds the caller's own list,
        // so later changes to that list show through here.
        this.events = (List<BaseDeviceHistoryEvent>) events;
    }
}

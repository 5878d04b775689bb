/*
 * Checks that the track mappers turn cloud JSON, parsed with Gson, into the track model: a stored
 * track into a session with its points, and a live segment into one point. Times in seconds become
 * Date milliseconds, and the stored track's scaled end coordinates become degrees.
 */
package app.device.mapper.track;

import static org.junit.Assert.assertEquals;

import app.api.device.track.ApiDeviceTrackData;
import app.track.model2.TrackPoint;
import app.track.model2.TrackSession;
import app.tracker.event.EventData;
import com.google.gson.Gson;
import java.util.Date;
import org.junit.Test;

public class TrackMapperTest {
    private final Gson gson = new Gson();

    @Test
    public void storedTrackBecomesSessionWithScaledEndsAndHourlyAverage() {
        // Times are in seconds and the end coordinates are scaled by a million, while the item's
        // coordinates are already in degrees.
        ApiDeviceTrackData track = gson.fromJson("{\"id\":7,\"dev_id\":3,\"active\":1,\"closed\":0,"
                + "\"start\":1000,\"end\":8200,\"len\":120.0,\"speed\":90.0,\"fuel_rate\":6.5,"
                + "\"start_x\":55750000,\"start_y\":37620000,\"end_x\":55800000,\"end_y\":37700000,"
                + "\"items\":[{\"ts\":1500,\"x\":55.76,\"y\":37.63,\"speed\":40.0,\"course\":90.0}]}",
                ApiDeviceTrackData.class);

        TrackSession session = new TrackMapper().map(track);

        // 1000 seconds times 1000 gives 1_000_000 milliseconds.
        assertEquals(new Date(1_000_000L), session.startTime);
        assertEquals(new Date(8_200_000L), session.stopTime);
        // 55750000 divided by a million is 55.75.
        assertEquals(55.75, session.startPoint.latitude, 1e-9);
        assertEquals(37.62, session.startPoint.longitude, 1e-9);
        // A length of 120 over 8200 − 1000 = 7200 seconds, two hours, averages 60 per hour; the
        // max is the stored speed of 90.
        assertEquals(60.0, session.statistics.averageSpeed, 1e-9);
        assertEquals(90.0, session.statistics.maxSpeed, 1e-9);
        assertEquals(0, session.events.size());
        TrackPoint point = session.points.get(0);
        assertEquals(new Date(1_500_000L), point.time);
        assertEquals(55.76, point.coordinates.latitude, 1e-9);
        // The item's course becomes the point's bearing.
        assertEquals(90.0, point.bearing, 1e-9);
    }

    @Test
    public void liveTrackSegmentBecomesPointWithMillisecondTime() {
        EventData.TrackData segment = gson.fromJson(
                "{\"dtime\":42,\"x\":55.1,\"y\":37.2,\"speed\":12.5,\"course\":180.0}", EventData.TrackData.class);

        TrackPoint point = new TrackPointResponseMapper().map(segment);

        // A dtime of 42 seconds gives 42_000 milliseconds.
        assertEquals(new Date(42_000L), point.time);
        assertEquals(55.1, point.coordinates.latitude, 1e-9);
        assertEquals(37.2, point.coordinates.longitude, 1e-9);
        assertEquals(12.5, point.speed, 1e-9);
        assertEquals(180.0, point.bearing, 1e-9);
    }
}

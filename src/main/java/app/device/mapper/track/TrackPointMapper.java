/*
 * Converts one API track point into a TrackPoint. Its time in seconds is multiplied by 1000 for
 * the Date, and latitude, longitude, speed and course pass through unscaled.
 */
package app.device.mapper.track;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.base.mapping.Mapper;
import app.api.device.track.ApiDeviceTrackPoint;
import app.track.model2.TrackPoint;
import app.geo.location.Coordinates;

public final class TrackPointMapper extends Mapper<TrackPoint, ApiDeviceTrackPoint> {
    @Override
    public TrackPoint map(ApiDeviceTrackPoint point) {
        Intrinsics.checkNotNullParameter(point, "o2");
        return new TrackPoint(
                new Date(point.getTime() * 1000),
                new Coordinates(point.getLatitude(), point.getLongitude()),
                point.getSpeed(),
                point.getCourse()
        );
    }
}

package app.device.mapper.track;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import t.h.f.b.a.h.f;

import kotlin.jvm.internal.Intrinsics;

import app.base.mapping.Mapper;
import app.api.device.track.ApiDeviceTrackData;
import app.track.model2.TrackSession;
import app.track.model2.TrackStatistics;
import app.geo.location.Coordinates;

/**
 * Converts a stored track into a TrackSession. Unlike the current-track mapper, it never attaches
 * events.
 */
public final class TrackMapper extends Mapper<TrackSession, ApiDeviceTrackData> {
    // Mappers
    public final TrackPointMapper pointMapper = new TrackPointMapper();

    @Override
    public TrackSession map(ApiDeviceTrackData track) {
        Intrinsics.checkNotNullParameter(track, "o2");
        // Duration is based on the end minus start difference, in seconds. Average speed divides
        // the distance by it.
        final long duration = f.S1(track.getEndTime() - track.getStartTime(), TimeUnit.SECONDS);
        double averageSpeed = track.getDistance() / x.w.b.b(duration);
        // Active and closed are true only for 1. Times are multiplied by 1000 for Date, and
        // endpoint coordinates are divided by a million, so 55750000 becomes 55.75.
        return new TrackSession(
                track.getId(),
                track.getDeviceId(),
                track.getActive() == 1,
                track.getClosed() == 1,
                new Date(track.getStartTime() * 1000L),
                new Date(track.getEndTime() * 1000L),
                new Coordinates(
                        track.getStartLatitude() / (double)1000000L,
                        track.getStartLongitude() / (double)1000000L
                ),
                new Coordinates(
                        track.getEndLatitude() / (double)1000000L,
                        track.getEndLongitude() / (double)1000000L
                ),
                new TrackStatistics(
                        track.getDistance(),
                        track.getMaxSpeed(),
                        averageSpeed,
                        duration,
                        track.getFuel(),
                        null
                ),
                pointMapper.mapList(track.getPoints()),
                x.l.j.a_4
        );
    }
}

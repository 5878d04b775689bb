/*
 * Converts a stored track (ApiDeviceTrackData) into a TrackSession with the same rules as the
 * current-track mapper. Epoch seconds become Dates and a duration, integer coordinates are divided
 * by one million, average speed is length per hour, and points come from TrackPointMapper. Unlike
 * that mapper, it has no status check or Result wrapper, and the session's event list is always
 * empty.
 */
package app.device.mapper.track;

import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;

import app.base.mapping.Mapper;
import app.api.device.track.ApiDeviceTrackData;
import app.track.model2.TrackSession;
import app.track.model2.TrackStatistics;
import app.geo.location.Coordinates;

public final class TrackMapper extends Mapper<TrackSession, ApiDeviceTrackData> {
    // Mappers
    public final TrackPointMapper pointMapper = new TrackPointMapper();

    @Override
    public TrackSession map(ApiDeviceTrackData track) {
        Intrinsics.checkNotNullParameter(track, "o2");
        final long duration = DurationKt.toDuration(track.getEnd() - track.getStart(), DurationUnit.SECONDS);
        // For example, a length of 120 over 7200 seconds (2 hours) gives 60, while equal start and
        // end leave a zero divisor.
        double averageSpeed = track.getLen() / Duration.Companion.convert(track.getEnd() - track.getStart(), DurationUnit.SECONDS, DurationUnit.HOURS);
        return new TrackSession(
                track.getId(),
                track.getDeviceId(),
                track.getActive() == 1,
                track.getClosed() == 1,
                new Date(track.getStart() * 1000L),
                new Date(track.getEnd() * 1000L),
                new Coordinates(
                        track.getStartX() / (double)1000000L,
                        track.getStartY() / (double)1000000L
                ),
                new Coordinates(
                        track.getEndX() / (double)1000000L,
                        track.getEndY() / (double)1000000L
                ),
                new TrackStatistics(
                        track.getLen(),
                        track.getSpeed(),
                        averageSpeed,
                        duration,
                        track.getFuelRate(),
                        null
                ),
                pointMapper.mapList(track.getItems()),
                CollectionsKt.emptyList()
        );
    }
}

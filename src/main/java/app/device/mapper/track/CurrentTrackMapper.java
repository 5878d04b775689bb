/*
 * Turns a current-track API result into a TrackSession result. A success whose status is "ok" and
 * that carries a track is rebuilt into a session. The session is built from the track's summary
 * fields, its latest points converted by TrackPointMapper, and the body's history events. Any
 * other success becomes a network failure, and an incoming failure is passed on.
 */
package app.device.mapper.track;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.domain.exception.device.DeviceTrackNotEventsFoundException;
import ru.melritra.domain.exception.device.DeviceTrackNotFoundException;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;

import app.base.mapping.Mapper;
import app.usecase.base.Result;
import app.api.device.track.ApiDeviceCurrentTrack;
import app.api.device.track.ApiDeviceTrackWithLastItems;
import app.track.model2.TrackPoint;
import app.track.model2.TrackSession;
import app.track.model2.TrackStatistics;
import app.geo.location.Coordinates;
import app.device.history.BaseDeviceHistoryEvent;
import app.forecast.convert.SafeItemConverter;
import api.devicehistory.HistoryEvent;

public final class CurrentTrackMapper extends Mapper<Result<TrackSession>, Result<ApiDeviceCurrentTrack>> {
    // Mappers
    public final TrackPointMapper pointMapper = new TrackPointMapper();
    public final SafeItemConverter eventMapper = new SafeItemConverter(new DeviceTrackNotEventsFoundException("No events in track"));

    @Override
    public Result<TrackSession> map(Result<ApiDeviceCurrentTrack> response) {
        Intrinsics.checkNotNullParameter(response, "o2");
        if(response instanceof Result.Success) {
            ApiDeviceCurrentTrack body = ((Result.Success<ApiDeviceCurrentTrack>)response).value;
            // A body with another status, or with no track, is reported below as a
            // DeviceTrackNotFoundException failure rather than as an empty session.
            if(Intrinsics.areEqual(body.getStatus(), "ok") && body.getTrack() != null) {
                ApiDeviceTrackWithLastItems source = body.getTrack();
                List<TrackPoint> points = pointMapper.mapList(source.getLastItems());
                // Start and end are epoch seconds, so their difference is the duration; for
                // example, 1800 seconds is half an hour.
                final long duration = DurationKt.toDuration(source.getEnd() - source.getStart(), DurationUnit.SECONDS);
                // Average speed is length divided by hours, so a length of 30 over 1800 seconds
                // gives 30 / 0.5 = 60. Equal start and end leave a zero divisor, which in double
                // arithmetic yields infinity, or NaN when the length is also zero.
                double averageSpeed = source.getLen() / Duration.Companion.convert(source.getEnd() - source.getStart(), DurationUnit.SECONDS, DurationUnit.HOURS);
                List<HistoryEvent> historyEvents = body.getEvents();
                List<BaseDeviceHistoryEvent> events = historyEvents == null ? null : eventMapper.mapList(historyEvents);
                // A missing event list becomes an empty list instead of null.
                List trackEvents = events == null ? CollectionsKt.emptyList() : events;
                // Active and closed are true only for the value 1. Times are seconds multiplied
                // into milliseconds, and the start and end coordinates are integers divided by one
                // million.
                TrackSession result = new TrackSession(
                        source.getId(),
                        source.getDeviceId(),
                        source.getActive() == 1,
                        source.getClosed() == 1,
                        new Date(source.getStart() * 1000L),
                        new Date(source.getEnd() * 1000L),
                        new Coordinates(
                                source.getStartX() / (double)1000000L,
                                source.getStartY() / (double)1000000L
                        ),
                        new Coordinates(
                                source.getEndX() / (double)1000000L,
                                source.getEndY() / (double)1000000L
                        ),
                        new TrackStatistics(
                                source.getLen(), source.getSpeed(), averageSpeed,
                                duration,
                                source.getFuelRate(),
                                null
                        ),
                        points,
                        trackEvents
                );
                return new Result.Success<>(result);
            }
            else {
                return new Result.Failure.NetworkFailure(new DeviceTrackNotFoundException("No current track"), "No current track");
            }
        }
        else if(response instanceof Result.Failure) {
            // The failure is returned as the same object, recast to the new generic type.
            return (Result<TrackSession>)(Result)response;
        }
        // Reached only by a Result that is neither a Success nor a Failure.
        throw new NoWhenBranchMatchedException();
    }
}

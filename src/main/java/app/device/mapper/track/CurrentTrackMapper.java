package app.device.mapper.track;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.domain.exception.device.DeviceTrackNotEventsFoundException;
import ru.melritra.domain.exception.device.DeviceTrackNotFoundException;

import t.h.f.b.a.h.f;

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

/**
 * Converts the current-track response into a TrackSession and passes failures through.
 */
public final class CurrentTrackMapper extends Mapper<Result<TrackSession>, Result<ApiDeviceCurrentTrack>> {
    // Mappers
    public final TrackPointMapper pointMapper = new TrackPointMapper();
    public final SafeItemConverter eventMapper = new SafeItemConverter(new DeviceTrackNotEventsFoundException("No events in track"));

    @Override
    public Result<TrackSession> map(Result<ApiDeviceCurrentTrack> response) {
        Intrinsics.checkNotNullParameter(response, "o2");
        // A transport success still becomes a failure unless the status is exactly "ok" and a
        // track is present.
        if(response instanceof Result.Success) {
            ApiDeviceCurrentTrack body = ((Result.Success<ApiDeviceCurrentTrack>)response).value;
            if(Intrinsics.areEqual(body.getStatus(), "ok") && body.getTrack() != null) {
                ApiDeviceTrackWithLastItems source = body.getTrack();
                List<TrackPoint> points = pointMapper.mapList(source.getPoints());
                // Duration is based on the end minus start difference, and the track's times are
                // in seconds.
                final long duration = f.S1(source.getEndTime() - source.getStartTime(), TimeUnit.SECONDS);
                // Average speed is the distance divided by the duration value, so its unit follows
                // from those two.
                double averageSpeed = source.getDistance() / x.w.b.b(duration);
                List<HistoryEvent> historyEvents = body.getEvents();
                List<BaseDeviceHistoryEvent> events = historyEvents == null ? null : eventMapper.mapList(historyEvents);
                // When the response carries no events, the fallback list is used, so TrackSession
                // never gets null events.
                List trackEvents = events == null ? x.l.j.a_4 : events;
                // Active and closed are true only for the exact value 1. Start and end times are
                // multiplied by 1000 because Date takes milliseconds. Endpoint coordinates are
                // divided by a million, so 55750000 becomes 55.75.
                TrackSession result = new TrackSession(
                        source.getId(),
                        source.getDeviceId(),
                        source.getActive() == 1,
                        source.getClosed() == 1,
                        new Date(source.getStartTime() * 1000L),
                        new Date(source.getEndTime() * 1000L),
                        new Coordinates(
                                source.getStartLatitude() / (double)1000000L,
                                source.getStartLongitude() / (double)1000000L
                        ),
                        new Coordinates(
                                source.getEndLatitude() / (double)1000000L,
                                source.getEndLongitude() / (double)1000000L
                        ),
                        new TrackStatistics(
                                source.getDistance(), source.getMaxSpeed(), averageSpeed,
                                duration,
                                source.getFuel(),
                                null
                        ),
                        points,
                        trackEvents
                );
                return new Result.Success<>(result);
            }
            else {
                // A non-ok status or a missing track is reported as a NetworkFailure with the same
                // message, even though the call itself succeeded.
                return new Result.Failure.NetworkFailure(new DeviceTrackNotFoundException("No current track"), "No current track");
            }
        }
        else if(response instanceof Result.Failure) {
            // Failures carry no payload, so only the generic type changes.
            return (Result<TrackSession>)(Result)response;
        }
        // This line is reached only if Result gains a subtype that neither branch handles.
        throw new NoWhenBranchMatchedException();
    }
}

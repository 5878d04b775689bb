package app.network.mapper.track;

import app.base.mapping.Mapper;
import app.device.history.TrackSegment;

import api.devicehistory.HistoryEvent;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a trip event from the device history into a TrackSegment.
 */
public final class TrackItemMapper extends Mapper<TrackSegment, HistoryEvent.TripEvent> {
    @Override
    public TrackSegment map(HistoryEvent.TripEvent o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Times are seconds multiplied by 1000 for Date milliseconds; the start and end coordinates
        // are divided by 1,000,000, so 1500000 becomes 1.5f.
        return new TrackSegment(o2.getTrip().getId4(), new Date(o2.getTrip().getStart() * 1000), new Date(o2.getTrip().getEnd() * 1000), o2.getTrip().getDevId(), (long) o2.getTrip().getLen(), o2.getTrip().getSpeed(), o2.getTrip().getSpeed(), o2.getTrip().getStartX() / 1000000f, o2.getTrip().getStartY() / 1000000f, o2.getTrip().getEndX() / 1000000f, o2.getTrip().getEndY() / 1000000f);
    }
}

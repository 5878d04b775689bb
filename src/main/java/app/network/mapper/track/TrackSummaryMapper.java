package app.network.mapper.track;

import app.base.mapping.Mapper;
import app.device.history.TrackSample;

import api.devicehistory.HistoryEvent;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the shorter TrackSample from a trip event, with no end time and no trip id.
 */
public final class TrackSummaryMapper extends Mapper<TrackSample, HistoryEvent.TripEvent> {
    @Override
    public TrackSample map(HistoryEvent.TripEvent o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Seconds times 1000 give Date milliseconds; speed and start are divided by 1,000,000, so
        // 1500000 becomes 1.5f.
        return new TrackSample(o2.getTrip().getFuelRate(), new Date(o2.getTrip().getItems() * 1000), o2.getTrip().getFuelRate(), o2.getTrip().getDeviceId(), o2.getTrip().getLen(), o2.getTrip().getSpeed() / 1000000f, o2.getTrip().getStart() / 1000000f);
    }
}

/*
 * Turns a history trip event into a TrackSample built from the trip's start only. It uses the id
 * (passed twice), the start time, the device id, the speed and the scaled start coordinates. End
 * time, end point and length are not read.
 */
package app.network.mapper.track;

import app.base.mapping.Mapper;
import app.device.history.TrackSample;

import api.devicehistory.HistoryEvent;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSummaryMapper extends Mapper<TrackSample, HistoryEvent.TripEvent> {
    @Override
    public TrackSample map(HistoryEvent.TripEvent o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Seconds times 1000 give Date milliseconds; the start coordinates are divided by
        // 1,000,000, so 1500000 becomes 1.5f.
        return new TrackSample(o2.getTrip().getId4(), new Date(o2.getTrip().getStart() * 1000), o2.getTrip().getDevId(), o2.getTrip().getId4(), o2.getTrip().getSpeed(), o2.getTrip().getStartX() / 1000000f, o2.getTrip().getStartY() / 1000000f);
    }
}

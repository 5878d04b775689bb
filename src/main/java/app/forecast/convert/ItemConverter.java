/*
 * Turns one history event into an array of converted events by picking a lazily created converter
 * from the event's runtime subclass. Position events go through JsonItemConverter and object
 * events through ReadingConverter. Trip events go through TrackSummaryMapper, and closed trips
 * also through TrackItemMapper. Each converter is built on its first use and then reused by later
 * calls on the same ItemConverter.
 */
package app.forecast.convert;

import api.devicehistory.HistoryEvent;
import api.devicehistory.HistoryEvent.ObjectEvent;
import api.devicehistory.HistoryEvent.PositionEvent;
import api.devicehistory.HistoryEvent.TripEvent;

import app.device.history.BaseDeviceHistoryEvent;
import app.forecast.convert.reading.ReadingConverter;
import app.network.mapper.track.TrackItemMapper;
import app.network.mapper.track.TrackSummaryMapper;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

// Converts a HistoryEvent into one or more BaseDeviceHistoryEvents;
// a trip of kind 1 yields both a summary and an item event
public final class ItemConverter extends app.base.mapping.Mapper<BaseDeviceHistoryEvent[], HistoryEvent> {


    /**
     * Each Lazy runs its provider once, on the first getValue, so the casts in map must match what
     * that provider returns: summaryConverter yields a ReadingConverter and readingConverter a
     * TrackItemMapper.
     */
    public final Lazy jsonConverter = LazyKt.lazy(JsonItemProvider.INSTANCE);
    public final Lazy summaryConverter = LazyKt.lazy(SummaryProvider.INSTANCE);
    public final Lazy detailConverter = LazyKt.lazy(DetailProvider.INSTANCE);
    public final Lazy readingConverter = LazyKt.lazy(ReadingProvider.INSTANCE);

    @Override
    public BaseDeviceHistoryEvent[] map(HistoryEvent o2) {

        // Each branch allocates a new array whose length equals the number of events it produces.
        if (o2 instanceof PositionEvent) {
            BaseDeviceHistoryEvent[] res = new BaseDeviceHistoryEvent[1];
            res[0] = ((JsonItemConverter) jsonConverter.getValue()).map((PositionEvent) o2);
            return res;
        } else if (o2 instanceof ObjectEvent) {
            BaseDeviceHistoryEvent[] res = new BaseDeviceHistoryEvent[1];
            res[0] = ((ReadingConverter) summaryConverter.getValue()).map((ObjectEvent) o2);
            return res;
        } else if (o2 instanceof TripEvent) {
            TripEvent et = (TripEvent) o2;
            // A closed trip (1) returns two events, the summary at index 0 and then the item at index 1.
            // Every other trip returns the summary alone.
            if (et.getTrip().getClosed() == 1) {
                BaseDeviceHistoryEvent[] res = new BaseDeviceHistoryEvent[2];
                res[0] = ((TrackSummaryMapper) detailConverter.getValue()).map((TripEvent) o2);
                res[1] = ((TrackItemMapper) readingConverter.getValue()).map((TripEvent) o2);
                return res;
            } else {
                BaseDeviceHistoryEvent[] res = new BaseDeviceHistoryEvent[1];
                res[0] = ((TrackSummaryMapper) detailConverter.getValue()).map((TripEvent) o2);
                return res;
            }
        }
        // Reached for a null event or for any HistoryEvent subclass other than the three checked
        // above.
        throw new NoWhenBranchMatchedException();
    }
}

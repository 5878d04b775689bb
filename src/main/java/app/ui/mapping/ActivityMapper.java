/*
 * Turns a device history event into its history item. It picks one of four mappers by the event's
 * runtime class and returns that mapper's result. The constructor builds all four mappers with one
 * shared MeasurementUnits, so every item shows the same measurement system.
 */
package app.ui.mapping;

import ru.talrolor.domain.model.MeasurementUnits;

import app.base.mapping.Mapper;

import app.device.history.BaseDeviceHistoryEvent;
import app.device.history.EventRecord;
import app.device.history.ServiceEvent;
import app.device.history.TrackSample;
import app.device.history.TrackSegment;

import app.history.item.BaseHistoryItem;

import app.trip.mapper.MessageMapper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMapper extends Mapper<BaseHistoryItem, BaseDeviceHistoryEvent> {
    public final LapMapper lapMapper;
    public final MessageMapper detailMapper;
    public final SessionMapper sessionMapper;
    public final TripMapper tripMapper;

    // Bit 0 of mask selects the default measurement units
    public ActivityMapper(MeasurementUnits measurementUnits, int mask) {
        MeasurementUnits units;
        // Odd masks such as 1 or 3 use MeasurementUnits.DEFAULT and ignore the argument. Even
        // masks such as 0 or 2 use the argument.
        if ((mask & 1) != 0) {
            units = MeasurementUnits.DEFAULT;
        } else {
            units = measurementUnits;
        }
        // The check runs on the chosen units, so a null argument passes only when bit 0 of mask is
        // set.
        Intrinsics.checkNotNullParameter(units, "measurementUnits");
        this.tripMapper = new TripMapper(units);
        this.lapMapper = new LapMapper(units);
        this.sessionMapper = new SessionMapper(units);
        this.detailMapper = new MessageMapper(units);
    }

    @Override
    public BaseHistoryItem map(BaseDeviceHistoryEvent obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj instanceof EventRecord) {
            return this.tripMapper.map((EventRecord) obj);
        }
        if (obj instanceof TrackSample) {
            return this.lapMapper.map((TrackSample) obj);
        }
        if (obj instanceof TrackSegment) {
            return this.sessionMapper.map((TrackSegment) obj);
        }
        // The instanceof tests run in this order, and the first match decides which mapper is
        // used.
        if (obj instanceof ServiceEvent) {
            return this.detailMapper.map((ServiceEvent) obj);
        }
        // Any other BaseDeviceHistoryEvent subtype throws here. A null obj has already been
        // rejected above.
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Builds an ActivityEvent from an EventRecord field by field. It inserts the measurement system
 * and temperature unit from the units between the recorded fields.
 */
package app.ui.mapping;

import ru.talrolor.domain.model.MeasurementUnits;

import app.base.mapping.Mapper;

import app.device.history.EventRecord;

import app.history.item.ActivityEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TripMapper extends Mapper<ActivityEvent, EventRecord> {
    /**
     * This field is public and mutable, and it is read again on each map call.
     */
    public MeasurementUnits units;

    public TripMapper(MeasurementUnits measurementUnits) {
        Intrinsics.checkNotNullParameter(measurementUnits, "measurementUnits");
        this.units = measurementUnits;
    }

    @Override
    public ActivityEvent map(EventRecord obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The arguments are positional, so their order must match the ActivityEvent constructor.
        // Both unit values come from the same units object.
        return new ActivityEvent(obj.id, obj.timestamp, obj.sourceId, obj.event, obj.eventBody, obj.accuracy, obj.altitude, obj.heading, obj.speedKmh, this.units.measurementSystemType, obj.distance, obj.durationSeconds, obj.batteryLevel, obj.signalStrength, this.units.temperatureType, obj.odometer, obj.ignitionState);
    }
}

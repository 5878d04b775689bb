/*
 * Copies a TrackSample into a LapEvent and inserts the measurement system from the units given at
 * construction.
 */
package app.ui.mapping;

import ru.talrolor.domain.model.MeasurementUnits;

import app.base.mapping.Mapper;

import app.device.history.TrackSample;

import app.model.activity.workout.LapEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LapMapper extends Mapper<LapEvent, TrackSample> {
    /**
     * This field is public and not final, so reassigning it changes the output of later map calls.
     */
    public MeasurementUnits units;

    public LapMapper(MeasurementUnits measurementUnits) {
        Intrinsics.checkNotNullParameter(measurementUnits, "measurementUnits");
        this.units = measurementUnits;
    }

    @Override
    public LapEvent map(TrackSample obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The arguments are positional, so their order must match the LapEvent constructor.
        return new LapEvent(obj.id, obj.timestamp, obj.sourceId, obj.tripId, obj.speed, this.units.measurementSystemType, obj.fuel, obj.odometer);
    }
}

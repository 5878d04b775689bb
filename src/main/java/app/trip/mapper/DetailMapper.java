/*
 * Converts a sensor service event into a DistanceEvent. It copies the common id, timestamp, source
 * id and channel plus pressure, temperature and voltage, then tags the result with the measurement
 * system type from the held MeasurementUnits.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.DistanceEvent;

import ru.talrolor.domain.model.MeasurementUnits;

import kotlin.jvm.internal.Intrinsics;

public final class DetailMapper extends Mapper<DistanceEvent, ServiceEvent.SensorEvent> {
    /**
     * Public and mutable; map reads measurementSystemType from it on every call, so replacing it
     * affects only events mapped afterwards.
     */
    public MeasurementUnits measurementUnits;

    public DetailMapper(MeasurementUnits measurementUnits) {
        super();
        Intrinsics.checkNotNullParameter(measurementUnits, "measurementUnits");
        this.measurementUnits = measurementUnits;
    }

    @Override
    public DistanceEvent map(ServiceEvent.SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "obj");
        return new DistanceEvent(sensorEvent.id, sensorEvent.timestamp, sensorEvent.sourceId, sensorEvent.channel, sensorEvent.pressure, sensorEvent.temperature, sensorEvent.voltage, this.measurementUnits.measurementSystemType);
    }
}

/*
 * Converts a maintenance service event into a LocationEvent by copying the common id, timestamp,
 * source id and channel, then the minimum and maximum temperature and humidity in constructor
 * order, all unchanged.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.LocationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PositionMapper extends Mapper<LocationEvent, ServiceEvent.MaintenanceEvent> {
    @Override
    public LocationEvent map(ServiceEvent.MaintenanceEvent maintenanceEvent) {
        Intrinsics.checkNotNullParameter(maintenanceEvent, "obj");
        return new LocationEvent(maintenanceEvent.id, maintenanceEvent.timestamp, maintenanceEvent.sourceId, maintenanceEvent.channel, maintenanceEvent.temperatureMin, maintenanceEvent.temperatureMax, maintenanceEvent.humidityMin, maintenanceEvent.humidityMax);
    }
}

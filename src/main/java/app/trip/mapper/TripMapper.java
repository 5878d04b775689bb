/*
 * Converts a diagnostic service event into a SensorEvent by copying the common id, timestamp,
 * source id and channel. It then copies latitude, longitude, altitude, speed, satellite count and
 * the second timestamp, all unchanged and in constructor order.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.SensorEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TripMapper extends Mapper<SensorEvent, ServiceEvent.DiagnosticEvent> {
    @Override
    public SensorEvent map(ServiceEvent.DiagnosticEvent diagnosticEvent) {
        Intrinsics.checkNotNullParameter(diagnosticEvent, "obj");
        return new SensorEvent(diagnosticEvent.id, diagnosticEvent.timestamp, diagnosticEvent.sourceId, diagnosticEvent.channel, diagnosticEvent.latitude, diagnosticEvent.longitude, diagnosticEvent.altitude, diagnosticEvent.speed, diagnosticEvent.satellites, diagnosticEvent.timestamp2);
    }
}

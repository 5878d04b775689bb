/*
 * Converts a generic service event into an EmptyTimedEvent that keeps only the common id,
 * timestamp, source id and channel fields.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.EmptyTimedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SignalMapper extends Mapper<EmptyTimedEvent, ServiceEvent.GenericServiceEvent> {
    @Override
    public EmptyTimedEvent map(ServiceEvent.GenericServiceEvent genericServiceEvent) {
        Intrinsics.checkNotNullParameter(genericServiceEvent, "obj");
        return new EmptyTimedEvent(genericServiceEvent.id, genericServiceEvent.timestamp, genericServiceEvent.sourceId, genericServiceEvent.channel);
    }
}

/*
 * Converts a charge service event into a ScoreEvent by copying the common id, timestamp, source id
 * and channel, then its start and end levels, unchanged.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.ScoreEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper extends Mapper<ScoreEvent, ServiceEvent.ChargeEvent> {
    @Override
    public ScoreEvent map(ServiceEvent.ChargeEvent chargeEvent) {
        Intrinsics.checkNotNullParameter(chargeEvent, "obj");
        return new ScoreEvent(chargeEvent.id, chargeEvent.timestamp, chargeEvent.sourceId, chargeEvent.channel, chargeEvent.startLevel, chargeEvent.endLevel);
    }
}

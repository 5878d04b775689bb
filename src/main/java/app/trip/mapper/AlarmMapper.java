/*
 * Converts a payment service event into a PurchaseEvent by copying its id, timestamp, source id
 * and channel, followed by its amount and currency, with no conversion or checks beyond the
 * non-null test.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.PurchaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmMapper extends Mapper<PurchaseEvent, ServiceEvent.PaymentEvent> {
    @Override
    public PurchaseEvent map(ServiceEvent.PaymentEvent paymentEvent) {
        Intrinsics.checkNotNullParameter(paymentEvent, "obj");
        return new PurchaseEvent(paymentEvent.id, paymentEvent.timestamp, paymentEvent.sourceId, paymentEvent.channel, paymentEvent.amount, paymentEvent.currency);
    }
}

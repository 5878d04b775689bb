/*
 * Maps an object event to a PaymentEvent carrying the rule's ids, the event time in milliseconds,
 * and the rule's value and current strings.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.PaymentEvent;

import java.util.Date;

public final class TextReadingConverter extends app.base.mapping.Mapper<PaymentEvent, ObjectEvent> {
    @Override
    public PaymentEvent map(ObjectEvent o2) {
        return new PaymentEvent(o2.getRule().getId3(),
                new Date(o2.getTime() * 1000),
                o2.getRule().getDevId(),
                o2.getRule().getRuleId(),
                o2.getRule().getValues().getValue() == null ? "" : o2.getRule().getValues().getValue(),
                o2.getRule().getValues().getCurrent() == null ? "" : o2.getRule().getValues().getCurrent());
    }
}

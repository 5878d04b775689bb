package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.PaymentEvent;

import java.util.Date;

public final class TextReadingConverter extends app.base.mapping.Mapper<PaymentEvent, ObjectEvent> {
    @Override
    public PaymentEvent map(ObjectEvent o2) {
        // Missing text and label become empty strings, so PaymentEvent never receives null for
        // them. Time is seconds scaled to milliseconds.
        return new PaymentEvent(o2.getRule().getId(),
                new Date(o2.getTime() * 1000),
                o2.getRule().getSourceId(),
                o2.getRule().getChannel(),
                o2.getRule().getValues().getText() == null ? "" : o2.getRule().getValues().getText(),
                o2.getRule().getValues().getLabel() == null ? "" : o2.getRule().getValues().getLabel());
    }
}

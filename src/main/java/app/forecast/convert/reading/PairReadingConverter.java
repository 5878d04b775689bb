/*
 * Maps an object event to a ChargeEvent, with an input voltage from the rule's X value and an
 * output current from its Y value.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.ChargeEvent;

import java.util.Date;

public final class PairReadingConverter extends app.base.mapping.Mapper<ChargeEvent, ObjectEvent> {
    @Override
    public ChargeEvent map(ObjectEvent o2) {
        long id = o2.getRule().getId3();
        Date time = new Date(o2.getTime() * 1000);
        long srcId = o2.getRule().getDevId();
        int channel = o2.getRule().getRuleId();
        Number in = o2.getRule().getValues().getX();
        Number out = o2.getRule().getValues().getY();
        // Both are divided by 1,000,000, e.g. 12,000,000 gives 12.0, and each becomes 0f when
        // absent.
        float inVolt = in == null ? 0f : in.floatValue() / 1000000;
        float outAmp = out == null ? 0f : out.floatValue() / 1000000;
        return new ChargeEvent(id, time,
                srcId, channel, inVolt, outAmp);
    }
}

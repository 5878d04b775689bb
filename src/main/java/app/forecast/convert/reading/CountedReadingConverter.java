/*
 * Maps an object event to a DiagnosticEvent, taking its ids from the rule and scaling four raw
 * rule values down by a million into floats.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.DiagnosticEvent;

import java.util.Date;

public final class CountedReadingConverter extends app.base.mapping.Mapper<DiagnosticEvent, ObjectEvent> {
    @Override
    public DiagnosticEvent map(ObjectEvent o2) {
        long id = o2.getRule().getId3();
        Date time = new Date(o2.getTime() * 1000);
        long srcId = o2.getRule().getDevId();
        int channel = o2.getRule().getRuleId();
        Number tmpN = o2.getRule().getValues().getX();
        // A missing value becomes 0f; otherwise it is divided by 1,000,000, so a raw 55,750,000
        // gives 55.75.
        float lat = tmpN == null ? 0f : tmpN.floatValue() / 1000000;
        tmpN = o2.getRule().getValues().getY();
        float lon = tmpN == null ? 0f : tmpN.floatValue() / 1000000;
        tmpN = o2.getRule().getValues().getXPrev();
        // Altitude and speed come from the rule's XPrev and YPrev values and are scaled the same
        // way.
        float altitude = tmpN == null ? 0f : tmpN.floatValue() / 1000000;
        tmpN = o2.getRule().getValues().getYPrev();
        float spKmh = tmpN == null ? 0f : tmpN.floatValue() / 1000000;
        Integer preciseInt = o2.getRule().getValues().getDirection();
        // Direction supplies the precision, which is 0 when absent; a missing geozone id gives a
        // duration of -1 rather than 0.
        int precision = preciseInt == null ? 0 : preciseInt.intValue();
        Long duration = o2.getRule().getGeozoneId();
        long durationSeconds = duration == null ? -1 : duration.longValue();
        return new DiagnosticEvent(id, time, srcId, channel,
                lat, lon, altitude, spKmh, precision, durationSeconds);
    }
}

/*
 * Maps an object event to a MaintenanceEvent whose temperature and humidity bounds come from the
 * rule's X, Y, XPrev and YPrev values.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.MaintenanceEvent;

import java.util.Date;

public final class ExtendedReadingConverter extends app.base.mapping.Mapper<MaintenanceEvent, ObjectEvent> {
    @Override
    public MaintenanceEvent map(ObjectEvent o2) {
        long id = o2.getRule().getId3();
        Date time = new Date(o2.getTime() * 1000);
        long srcId = o2.getRule().getDevId();
        int channel = o2.getRule().getRuleId();
        Number minT = o2.getRule().getValues().getX();
        Number maxT = o2.getRule().getValues().getY();
        Number minH = o2.getRule().getValues().getXPrev();
        Number maxH = o2.getRule().getValues().getYPrev();
        // Each bound is divided by 1,000,000, so a raw -5,000,000 becomes -5.0; an absent value
        // becomes 0f, which cannot be told apart from a real zero reading.
        float minTemp = minT == null ? 0f : minT.floatValue() / 1000000;
        float maxTemp = maxT == null ? 0f : maxT.floatValue() / 1000000;
        float minHumid = minH == null ? 0f : minH.floatValue() / 1000000;
        float maxHumid = maxH == null ? 0f : maxH.floatValue() / 1000000;
        return new MaintenanceEvent(id, time,
                srcId, channel, minTemp, maxTemp, minHumid, maxHumid);
    }
}

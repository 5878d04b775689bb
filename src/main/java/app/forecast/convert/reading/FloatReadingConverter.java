/*
 * Maps an object event to a SensorEvent, taking pressure and temperature from the rule's X and Y
 * values and voltage from its speed value.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.SensorEvent;

import java.util.Date;

public final class FloatReadingConverter extends app.base.mapping.Mapper<SensorEvent, ObjectEvent> {
    @Override
    public SensorEvent map(ObjectEvent o2) {
        long id = o2.getRule().getId3();
        Date time = new Date(o2.getTime() * 1000);
        long srcId = o2.getRule().getDevId();
        int channel = o2.getRule().getRuleId();
        Number pN = o2.getRule().getValues().getX();
        Number tN = o2.getRule().getValues().getY();
        Float vFloat = o2.getRule().getValues().getSpeed();
        float pressure = pN == null ? 0f : pN.floatValue() / 1000000;
        float temp = tN == null ? 0f : tN.floatValue() / 1000000;
        // Voltage is copied unscaled, while pressure and temperature are divided by a million;
        // each absent value becomes 0f.
        float voltage = vFloat == null ? 0f : vFloat.floatValue();
        return new SensorEvent(id, time, srcId, channel,
                pressure, temp, voltage);
    }

}

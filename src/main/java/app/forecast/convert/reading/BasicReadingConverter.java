/*
 * Maps an object event to a GenericServiceEvent built from the rule's id, device id and rule id,
 * with the event time converted from seconds to milliseconds.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent.GenericServiceEvent;

import java.util.Date;

public final class BasicReadingConverter extends app.base.mapping.Mapper<GenericServiceEvent, ObjectEvent> {
    @Override
    public GenericServiceEvent map(ObjectEvent o2) {
        return new GenericServiceEvent(o2.getRule().getId3(),
                new Date(o2.getTime() * 1000),
                o2.getRule().getDevId(),
                o2.getRule().getRuleId());
    }
}

/*
 * Picks one of six sub-converters by the rule type of an object event and returns the ServiceEvent
 * it produces. The sub-converters are built once along with the ReadingConverter and are shared by
 * every call.
 */
package app.forecast.convert.reading;

import api.devicehistory.HistoryEvent.ObjectEvent;

import app.device.history.ServiceEvent;

import kotlin.NoWhenBranchMatchedException;

public final class ReadingConverter extends app.base.mapping.Mapper<ServiceEvent, ObjectEvent> {

    public final BasicReadingConverter basicConverter = new BasicReadingConverter();
    public final PairReadingConverter pairConverter = new PairReadingConverter();
    public final ExtendedReadingConverter extendedConverter = new ExtendedReadingConverter();
    public final TextReadingConverter textConverter = new TextReadingConverter();
    public final CountedReadingConverter countedConverter = new CountedReadingConverter();
    public final FloatReadingConverter floatConverter = new FloatReadingConverter();

    @Override
    public ServiceEvent map(ObjectEvent o2) {
        // A null rule type makes this switch throw NullPointerException; a type not listed below
        // falls through to NoWhenBranchMatchedException.
        switch (o2.getRule().getType()) {
            case GROUP:
            // UNKNOWN rules map the same way as GROUP, to GenericServiceEvent.
            case UNKNOWN:
                return basicConverter.map(o2);
            // NO_CONNECTION yields a ChargeEvent, CHANGE_COORDINATES a MaintenanceEvent,
            // LOW_BALANCE a PaymentEvent, GEOZONE_CROSS a DiagnosticEvent and SPEED_OVER a
            // SensorEvent.
            case NO_CONNECTION:
                return pairConverter.map(o2);
            case CHANGE_COORDINATES:
                return extendedConverter.map(o2);
            case LOW_BALANCE:
                return textConverter.map(o2);
            case GEOZONE_CROSS:
                return countedConverter.map(o2);
            case SPEED_OVER:
                return floatConverter.map(o2);
        }
        throw new NoWhenBranchMatchedException();
    }

}

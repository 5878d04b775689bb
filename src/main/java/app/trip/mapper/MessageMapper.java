/*
 * Maps any ServiceEvent to the matching TimedEvent by checking its runtime subtype and handing it
 * to one of six single-type mappers. The sub-mappers are created once in the constructor and
 * reused for every call. Only DetailMapper takes state: the MeasurementUnits given here. The
 * concrete result type follows the input subtype; for example, a PaymentEvent comes back as a
 * PurchaseEvent.
 */
package app.trip.mapper;

import app.base.mapping.Mapper;
import app.device.history.ServiceEvent;
import app.model.activity.timed.TimedEvent;

import ru.talrolor.domain.model.MeasurementUnits;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMapper extends Mapper<TimedEvent, ServiceEvent> {
    public final AlarmMapper alarmMapper;

    public final DetailMapper detailMapper;

    public final EventMapper eventMapper;

    public final PositionMapper positionMapper;

    public final SignalMapper signalMapper;
    public final TripMapper tripMapper;

    /**
     * The units object is handed to DetailMapper and not kept here, so later unit changes must go
     * through that mapper's field or a new MessageMapper.
     */
    public MessageMapper(MeasurementUnits measurementUnits) {
        super();
        Intrinsics.checkNotNullParameter(measurementUnits, "measurementUnits");
        this.positionMapper = new PositionMapper();
        this.tripMapper = new TripMapper();
        this.alarmMapper = new AlarmMapper();
        this.eventMapper = new EventMapper();
        this.detailMapper = new DetailMapper(measurementUnits);
        this.signalMapper = new SignalMapper();
    }

    @Override
    public TimedEvent map(ServiceEvent serviceEvent) {
        Intrinsics.checkNotNullParameter(serviceEvent, "obj");
        // The checks run in this order and the first match wins. A subtype without its own branch
        // falls through to the NoWhenBranchMatchedException below.
        if (serviceEvent instanceof ServiceEvent.MaintenanceEvent) {
            return this.positionMapper.map((ServiceEvent.MaintenanceEvent) serviceEvent);
        } else if (serviceEvent instanceof ServiceEvent.DiagnosticEvent) {
            return this.tripMapper.map((ServiceEvent.DiagnosticEvent) serviceEvent);
        } else if (serviceEvent instanceof ServiceEvent.PaymentEvent) {
            return this.alarmMapper.map((ServiceEvent.PaymentEvent) serviceEvent);
        } else if (serviceEvent instanceof ServiceEvent.ChargeEvent) {
            return this.eventMapper.map((ServiceEvent.ChargeEvent) serviceEvent);
        } else if (serviceEvent instanceof ServiceEvent.SensorEvent) {
            return this.detailMapper.map((ServiceEvent.SensorEvent) serviceEvent);
        } else if (serviceEvent instanceof ServiceEvent.GenericServiceEvent) {
            return this.signalMapper.map((ServiceEvent.GenericServiceEvent) serviceEvent);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

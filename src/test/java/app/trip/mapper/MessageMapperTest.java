/*
 * Checks MessageMapper, which turns each kind of ServiceEvent into a TimedEvent, and checks the
 * natural order of BaseDeviceHistoryEvent. The first test sends one event of each kind through a
 * single mapper. It checks the subclass that comes back and the id, duration, sequence, time and
 * float fields carried over. The second test sorts three events with Collections.sort and checks
 * their order.
 */
package app.trip.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.device.history.BaseDeviceHistoryEvent;
import app.device.history.ServiceEvent;
import app.model.activity.timed.DistanceEvent;
import app.model.activity.timed.LocationEvent;
import app.model.activity.timed.ScoreEvent;
import app.model.activity.timed.TimedEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.MeasurementUnits;
import ru.talrolor.domain.model.TemperatureUnit;

public class MessageMapperTest {
    @Test
    public void eachServiceEventKindBecomesItsTimedEventCarryingIdsAndUnits() {
        // The distance event's units come from this measurement system, so changing it here
        // changes what the distance check at the end expects.
        MessageMapper mapper = new MessageMapper(new MeasurementUnits(MeasurementSystem.IMPERAL, TemperatureUnit.CELSIUS));
        Date time = new Date(5_000L);

        // Arguments run id, time, duration, sequence, then four floats that this test does not
        // check.
        TimedEvent location = mapper.map(new ServiceEvent.MaintenanceEvent(1, time, 40, 2, -5f, 30f, 10f, 90f));
        assertTrue(location instanceof LocationEvent);
        assertEquals(1, location.eventId);
        assertEquals(40, location.duration);
        assertEquals(2, location.sequence);
        assertEquals(time, location.getTime());

        assertTrue(mapper.map(new ServiceEvent.ChargeEvent(2, time, 41, 3, 20f, 80f)) instanceof ScoreEvent);

        // The cast throws ClassCastException if the mapper returns another type; of the three
        // floats, the first becomes lapTime and the last becomes pace.
        DistanceEvent distance = (DistanceEvent) mapper.map(new ServiceEvent.SensorEvent(3, time, 42, 4, 2.2f, 21f, 12.6f));
        assertEquals(2.2f, distance.lapTime, 0f);
        assertEquals(12.6f, distance.pace, 0f);
        assertEquals(MeasurementSystem.IMPERAL, distance.distanceUnits);
    }

    @Test
    public void historyEventsSortNewestFirstThenByHigherId() {
        BaseDeviceHistoryEvent older = new ServiceEvent.ChargeEvent(9, new Date(1_000L), 0, 0, 0f, 0f);
        BaseDeviceHistoryEvent newerLowId = new ServiceEvent.ChargeEvent(1, new Date(2_000L), 0, 0, 0f, 0f);
        BaseDeviceHistoryEvent newerHighId = new ServiceEvent.ChargeEvent(2, new Date(2_000L), 0, 0, 0f, 0f);
        List<BaseDeviceHistoryEvent> events = new ArrayList<>(Arrays.asList(older, newerLowId, newerHighId));

        // Uses the events' own compareTo: 2,000 ms comes before 1,000 ms, and the two at 2,000 ms
        // tie on time, so id 2 comes before id 1.
        Collections.sort(events);

        assertEquals(Arrays.asList(newerHighId, newerLowId, older), events);
    }
}

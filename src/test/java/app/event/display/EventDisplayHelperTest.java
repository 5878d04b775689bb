/*
 * Checks how EventDisplayHelper turns an event type into an icon and a title, and an event detail
 * into a description. A known code picks its string, an unknown code gives an empty string, and a
 * type with no code strings passes the given text through. A null context gives an empty
 * description.
 */
package app.event.display;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.device.event.EventDetail;
import app.device.event.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.melritra.pandoraevo.R;

@RunWith(RobolectricTestRunner.class)
public class EventDisplayHelperTest {
    /**
     * Robolectric's application, so the expected strings come from the same resources the helper
     * reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eventTypesAndCodesPickTheirIconTitleAndDescription() {
        assertEquals(R.drawable.ic_event_arm, EventDisplayHelper.getEventIcon(EventType.ARMING));
        // Engine start and prolonged running are checked against each other, so they must share
        // one icon, whichever it is.
        assertEquals(EventDisplayHelper.getEventIcon(EventType.REMOTE_ENGINE_START),
                EventDisplayHelper.getEventIcon(EventType.PROLONG_ENGINE_RUNNING));
        assertEquals(R.drawable.ic_event_default, EventDisplayHelper.getEventIcon(EventType.UNKNOWN));
        assertEquals(context.getString(R.string.device_event_arming_title),
                EventDisplayHelper.getEventTitle(context, EventType.ARMING));

        assertEquals(context.getString(R.string.device_event_arming_valet),
                EventDisplayHelper.getEventDescription(context, new EventDetail(EventType.ARMING, 3), "server text"));
        // ARMING with code 9 has no string of its own, so the result is empty rather than the text
        // passed in.
        assertEquals("", EventDisplayHelper.getEventDescription(context, new EventDetail(EventType.ARMING, 9), "server text"));
        assertEquals("server text", EventDisplayHelper.getEventDescription(context, new EventDetail(EventType.DTC_CODES_READ_ERROR, 1), "server text"));
        // Without a context the result is empty, even for a type that would otherwise fall back to
        // the text passed in.
        assertEquals("", EventDisplayHelper.getEventDescription(null, new EventDetail(EventType.DTC_CODES_READ_ERROR, 1), "server text"));
    }
}

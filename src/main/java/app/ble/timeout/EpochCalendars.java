package app.ble.timeout;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The alarm unit counts time in seconds from 2000-01-01 00:00:00 of its own wall clock:
 * {@link #epoch} is that moment in the phone's zone, {@link #gmtEpoch} the same fields in GMT.
 */
public final class EpochCalendars {
    public static final EpochCalendars instance = new EpochCalendars();
    public static final Calendar epoch = at(TimeZone.getDefault());
    public static final Calendar gmtEpoch = at(TimeZone.getTimeZone("GMT"));

    private static Calendar at(TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.clear();
        calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }
}

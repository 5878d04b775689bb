package app.devicehistory.view.dialog;

import android.content.Context;

import java.text.DecimalFormat;

import ru.talrolor.domain.model.MeasurementUnits;

/**
 * The formats and units that the history event dialog builds its cards with; the dialog sets
 * measurementUnits before it builds them.
 */
public final class EventFormatter {
    public final Context context;
    public final String dateFormat = "dd.MM.yyyy HH:mm";
    public final DecimalFormat speedFormat = new DecimalFormat("#.#");
    public final DecimalFormat wayFormat = new DecimalFormat("#.###");
    public MeasurementUnits measurementUnits = MeasurementUnits.DEFAULT;
    public final int millisPerSecond = 1000;
    public final int secondsPerMinute = 60;
    public final int minutesPerHour = 60;
    public final int secondsPerHour = 3600;

    public EventFormatter(Context context) {
        this.context = context;
    }
}

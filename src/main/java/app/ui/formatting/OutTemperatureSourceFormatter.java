package app.ui.formatting;

import android.content.Context;

import car.signal.state.ForecastSource;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for outdoor temperature sources.
 * Converts ForecastSource enum values to localized string representations.
 */
public final class OutTemperatureSourceFormatter {
    public final Context context;

    public OutTemperatureSourceFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats a ForecastSource into a human-readable string.
     * @param temperatureType The ForecastSource to format
     * @return Formatted string representation of the outdoor temperature source
     */
    public final String formatOutTemperatureSource(ForecastSource temperatureType) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        // Labels follow ForecastSource declaration order: ordinal 0 gives the sensor label and 1
        // gives the weather-service label. Reordering the enum swaps them. Any ordinal above 1
        // throws NoWhenBranchMatchedException, so a new constant needs a case here.
        switch (temperatureType.ordinal()) {
            case 0:
                String string = context.getString(R.string.text_out_temperature_source_sensor);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_out_temperature_source_sensor)");
                return string;
            case 1:
                String string2 = context.getString(R.string.text_out_temperature_source_weather_service);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_out_temperature_source_weather_service)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

package app.ui.formatting;

import android.content.Context;

import ru.talrolor.domain.model.TemperatureUnit;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for temperature units.
 * Converts TemperatureUnit enum values to localized string representations.
 */
public final class TemperatureUnitFormatter {
    public final Context context;

    public TemperatureUnitFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats a TemperatureUnit into a human-readable string (Celsius or Fahrenheit).
     * @param temperatureType The TemperatureUnit to format
     * @return Formatted string representation of the temperature unit
     */
    public final String formatTemperatureUnit(TemperatureUnit temperatureType) {
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        // Labels follow TemperatureUnit declaration order: ordinal 0 gives Celsius and 1 gives
        // Fahrenheit. Reordering the enum swaps them. Any ordinal above 1 throws
        // NoWhenBranchMatchedException, so a new constant needs a case here.
        switch (temperatureType.ordinal()) {
            case 0:
                String string = context.getString(R.string.text_temperature_source_celsius);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_temperature_source_celsius)");
                return string;
            case 1:
                String string2 = context.getString(R.string.text_temperature_source_fahrenheit);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_temperature_source_fahrenheit)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

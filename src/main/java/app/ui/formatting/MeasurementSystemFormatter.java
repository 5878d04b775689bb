package app.ui.formatting;

import android.content.Context;

import ru.talrolor.domain.model.MeasurementSystem;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for measurement systems.
 * Converts MeasurementSystem enum values to localized string representations.
 */
public final class MeasurementSystemFormatter {
    public final Context context;

    public MeasurementSystemFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats a MeasurementSystem into a human-readable string.
     * @param measurementSystemType The MeasurementSystem to format
     * @return Formatted string representation of the measurement system
     */
    public final String formatMeasurementSystem(MeasurementSystem measurementSystemType) {
        Intrinsics.checkNotNullParameter(measurementSystemType, "measurementSystemType");
        // Labels follow MeasurementSystem declaration order: ordinal 0 gives the km label and 1
        // gives the mps label. Reordering the enum swaps them. Any ordinal above 1 throws
        // NoWhenBranchMatchedException, so a new constant needs a case here.
        switch (measurementSystemType.ordinal()) {
            case 0:
                String string = context.getString(R.string.text_distance_source_km);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_distance_source_km)");
                return string;
            case 1:
                String string2 = context.getString(R.string.text_distance_source_mps);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_distance_source_mps)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

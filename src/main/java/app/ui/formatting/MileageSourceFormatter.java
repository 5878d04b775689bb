package app.ui.formatting;

import android.content.Context;

import car.signal.state.PositionSource;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for mileage sources.
 * Converts PositionSource enum values to localized string representations.
 */
public final class MileageSourceFormatter {
    public final Context context;

    public MileageSourceFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats a PositionSource into a human-readable string (GPS or CAN).
     * @param mileageSource The PositionSource to format
     * @return Formatted string representation of the mileage source
     */
    public final String formatMileageSource(PositionSource mileageSource) {
        Intrinsics.checkNotNullParameter(mileageSource, "mileageSource");
        // Labels follow the declaration order of PositionSource: ordinal 0 gives the GPS label and
        // 1 gives the CAN label. Reordering the enum swaps them. Any further constant reaches
        // default and throws NoWhenBranchMatchedException, so each new constant needs a case here.
        switch (mileageSource.ordinal()) {
            case 0:
                String string = context.getString(R.string.text_mileage_source_gps);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_mileage_source_gps)");
                return string;
            case 1:
                String string2 = context.getString(R.string.text_mileage_source_can);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_mileage_source_can)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Resolves the localized label for a FuelLevelSource value, picking the string resource by the
 * constant's ordinal.
 */
package app.ui.formatting;

import android.content.Context;

import car.signal.state.FuelLevelSource;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class FuelSourceLabels {

    public final Context context;

    public FuelSourceLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getFuelSourceLabel(FuelLevelSource currentFuelSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFuelSource, "currentFuelSource");
        // Ordinal 0 is CAN percent, 1 is CAN liters and 2 is tank liters, so reordering the enum
        // changes the mapping.
        switch (currentFuelSource.ordinal()) {
            case 0:
                return context.getString(R.string.text_fuel_source_can_percent);
            case 1:
                return context.getString(R.string.text_fuel_source_can_liters);
            case 2:
                return context.getString(R.string.text_fuel_source_tanks_liters);
            default:
                // Any constant beyond the third throws instead of returning a label.
                throw new NoWhenBranchMatchedException();
        }
    }
}

package app.ui.formatting;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a Context together with fixed layout values.
 */
public final class ChartLayoutDefaults {
    public final Context context;
    /**
     * These values are fixed and do not depend on the context. 4 columns by 6 rows gives 24 cells.
     */
    public final int columnCount = 4;
    public final int rowCount = 6;
    public final float scale = 1.5f;

    /**
     * Creates a new ChartLayoutDefaults instance with the provided Context.
     * @param context Android context
     */
    public ChartLayoutDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

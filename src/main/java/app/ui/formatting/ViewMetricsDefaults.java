package app.ui.formatting;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a Context together with fixed scale factors.
 */
public final class ViewMetricsDefaults {
    public final Context context;
    /**
     * These values are fixed and do not come from the context's display metrics. aspectRatio is
     * twice dashRatio, and padding equals labelScale.
     */
    public final float baseScale = 1.5f;
    public final float aspectRatio = 0.6666667f;
    public final float padding = 0.8f;
    public final float labelScale = 0.8f;
    public final float dashRatio = 0.33333334f;

    /**
     * Creates a new ViewMetricsDefaults instance with the provided Context.
     * @param context Android context
     */
    public ViewMetricsDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

package app.ui.formatting;

import android.content.Context;

import app.scene.QualityLevel;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for render quality levels.
 * Converts QualityLevel enum values to localized string representations for graphics rendering settings.
 */
public final class RenderQualityFormatter {
    public final Context context;

    public RenderQualityFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats a QualityLevel into a human-readable string (Standard or Low).
     * @param renderQualityLevel The QualityLevel to format
     * @return Formatted string representation of the render quality level
     */
    public final String formatRenderQuality(QualityLevel renderQualityLevel) {
        Intrinsics.checkNotNullParameter(renderQualityLevel, "renderQualityLevel");
        // Ordinal 0 gives the low label and 1 gives the standard label, so QualityLevel must
        // declare low before standard. Reordering the enum swaps the texts. Any ordinal above 1
        // throws NoWhenBranchMatchedException, so a new constant needs a case here.
        switch (renderQualityLevel.ordinal()) {
            case 0:
                String string = context.getString(R.string.text_app_theme_app_render_quality_low);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_app_theme_app_render_quality_low)");
                return string;
            case 1:
                String string2 = context.getString(R.string.text_app_theme_app_render_quality_standard);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_app_theme_app_render_quality_standard)");
                return string2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

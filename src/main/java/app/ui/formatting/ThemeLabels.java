/*
 * Returns the localized title for a ThemeMode from string resources by ordinal: 0 default, 1
 * light, 2 dark. The mapping therefore tracks the enum's declaration order.
 */
package app.ui.formatting;

import android.content.Context;

import app.theme.ThemeMode;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class ThemeLabels {

    public final Context context;

    public ThemeLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getThemeTitle(ThemeMode appThemeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appThemeType, "appThemeType");
        switch (appThemeType.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_theme_title_default);
            case 1:
                return context.getString(R.string.text_app_theme_title_light);
            case 2:
                return context.getString(R.string.text_app_theme_title_dark);
            default:
                // A fourth ThemeMode constant falls through to this throw instead of getting a
                // title.
                throw new NoWhenBranchMatchedException();
        }
    }
}

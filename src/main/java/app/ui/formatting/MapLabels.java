/*
 * Supplies localized titles for the map provider and map theme settings. Each title is chosen from
 * string resources by the enum constant's ordinal, so the labels depend on the declaration order
 * in MapProvider and MapTheme.
 */
package app.ui.formatting;

import android.content.Context;

import app.settings.model.MapProvider;
import app.theme2.MapTheme;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class MapLabels {

    public final Context context;

    public MapLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getMapTitle(MapProvider appMapType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appMapType, "appMapType");
        // Ordinals 0 to 2 map to the three provider titles in declaration order; a fourth provider
        // constant throws.
        switch (appMapType.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_map_title_google);
            case 1:
                return context.getString(R.string.text_app_map_title_yandex);
            case 2:
                return context.getString(R.string.text_app_map_title_hms);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getMapThemeTitle(MapTheme appMapThemeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appMapThemeType, "appMapThemeType");
        // Ordinal 0 is the light theme title and 1 the dark one; any other ordinal throws.
        switch (appMapThemeType.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_map_theme_title_light);
            case 1:
                return context.getString(R.string.text_app_map_theme_title_dark);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Maps a MapProvider and a requested theme to the MapTheme to use, and turns a stored type string
 * back into a constant. Both static methods delegate to the Companion singleton. Each constant
 * keeps a lowercase type string, and fromType compares against that string.
 */
package app.theme2;

import app.init.AppDefaults;
import app.settings.model.MapProvider;

import kotlin.NoWhenBranchMatchedException;

public enum MapTheme {
    LIGHT("light"),
    DARK("dark");

    public static final Companion Companion = new Companion();

    public static MapTheme resolve(MapProvider mapType, MapTheme themeType) {
        return Companion.resolve(mapType, themeType);
    }

    public static MapTheme fromType(String type) {
        return Companion.fromType(type);
    }

    private final String type;

    MapTheme(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {}

        public final MapTheme resolve(MapProvider mapType, MapTheme themeType) {
            MapTheme mapTheme;
            // Switches on ordinals, so reordering the constants of MapProvider or MapTheme changes
            // the result. Providers at ordinals 0, 1 and 2 all return the requested theme
            // unchanged, so (ordinal 2, DARK) gives DARK. Any further provider ordinal drops out
            // of the switch to the throw below.
            switch (mapType.ordinal()) {
                case 0:
                case 1:
                    switch (themeType.ordinal()) {
                        case 0:
                            mapTheme = MapTheme.LIGHT;
                            break;
                        case 1:
                            mapTheme = MapTheme.DARK;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return mapTheme;
                case 2:
                    switch (themeType.ordinal()) {
                        case 0:
                            mapTheme = MapTheme.LIGHT;
                            break;
                        case 1:
                            mapTheme = MapTheme.DARK;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return mapTheme;
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Runs a linear, case-sensitive search over values(). "dark" returns DARK. "Dark", null or
         * an unknown string leaves mapTheme null, and the method falls back.
         */
        public final MapTheme fromType(String type) {
            MapTheme mapTheme;
            MapTheme[] themes = MapTheme.values();
            int length = themes.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    mapTheme = null;
                    break;
                }
                mapTheme = themes[i];
                if (mapTheme.getType().equals(type)) {
                    break;
                }
                i++;
            }
            if (mapTheme != null) {
                return mapTheme;
            }
            // The fallback is read from AppDefaults at each call rather than fixed here, so
            // whatever that field holds is returned for an unmatched type.
            MapTheme fallbackTheme = AppDefaults.fallbackTheme;
            return fallbackTheme;
        }
    }

}

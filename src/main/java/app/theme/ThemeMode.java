package app.theme;

import app.init.AppDefaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Theme setting modes in the app.
 *
 * @property DEFAULT_MODE - default mode
 * @property LIGHT_MODE - light mode
 * @property DARK_MODE - dark mode
 *
 * @property type The string representation of the theme mode
 */
public enum ThemeMode {
	/** Default mode */
    DEFAULT_MODE("default"),
	/** Light mode */
    LIGHT_MODE("light"),
	/** Dark mode */
    DARK_MODE("dark");

	public static final ThemeLookup Companion = new ThemeLookup(null);
	/**
	 * The string representation of the theme mode
	 */
	private final String type;

    ThemeMode(String value) {
        // fromType matches this exact string, so changing it makes the old string fall back to the
        // default.
        this.type = value;
    }

	public final String getType() {
		return type;
	}

	/**
	 * <h1>Lookup & search static object for the [ThemeMode] enum</h1>
	 */
	public static final class ThemeLookup {

		public ThemeLookup(DefaultConstructorMarker marker) {}

        /**
		 * Finds the mode by its [type]
		 * @return The chosen theme mode, or the app's default theme mode
		 */
		public final app.theme.ThemeMode fromType(String string) {
			app.theme.ThemeMode mode = null;
			app.theme.ThemeMode[] values = values();
			int i = 0;
			loop0: while (true) {
				if (i >= values.length) {
					break loop0;
				}
				app.theme.ThemeMode it = values[i];
				i++;
				// Case-sensitive, unlike Language: "Dark" or null matches nothing and yields
				// AppDefaults.defaultThemeMode.
				if (Intrinsics.areEqual(it.getType(), string)) {
					mode = it;
					break loop0;
				}
			}
			return mode != null
					? mode
					: AppDefaults.defaultThemeMode;
		}
	}
}

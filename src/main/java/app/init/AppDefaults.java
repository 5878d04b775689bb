package app.init;

import app.control.SignalType;
import app.lang.Language;
import app.notify.settings.NotificationRule;
import app.notify.settings.NotificationSettings;
import app.onboarding.state.ShowState;
import app.theme.ThemeMode;
import app.theme2.MapTheme;

/**
 * The app's default values, read where no saved or matching value exists.
 */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();

    /** The language of a system locale that the app has no strings for. */
    public static final Language defaultLanguage = Language.EN;

    /** The theme mode of a type that matches no mode. */
    public static final ThemeMode defaultThemeMode = ThemeMode.DEFAULT_MODE;

    /** The map theme of a type that matches no theme. */
    public static final MapTheme fallbackTheme = MapTheme.LIGHT;

    /** The notification settings before any are saved: all shown, none excluded. */
    public static final NotificationSettings notificationSettings =
            new NotificationSettings(true, true, true, NotificationRule.SHOW_ALL, new int[0]);

    /** The command feedback before one is chosen in the settings: the command alone. */
    public static final SignalType defaultSignalType = SignalType.ONLY_COMMAND;

    /** The state of a first-run tip never stored: to be shown. */
    public static final ShowState defaults = ShowState.NEED_SHOW;
}

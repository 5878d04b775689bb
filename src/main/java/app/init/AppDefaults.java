package app.init;

import app.control.SignalType;
import app.device.config.ConnectionType;
import app.lang.Language;
import app.notify.settings.NotificationRule;
import app.notify.settings.NotificationSettings;
import app.scene.Color2;
import app.onboarding.state.ShowState;
import app.theme.ThemeMode;
import app.theme2.MapTheme;

/**
 * The app's default values, read where no saved or matching value exists.
 */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();

    /** The connection type whose Koin module (AppModules2) the app starts with. */
    public static final ConnectionType moduleDeclaration = ConnectionType.NETWORK;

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

    /** The configurator's body, alarm and interior colours before the user picks any. */
    public static final Color2 bodyColor = new Color2(0.75f, 0.75f, 0.75f, 1f);
    public static final Color2 alarmColor = new Color2(1f, 0.1f, 0.1f, 1f);
    public static final Color2 interiorColor = new Color2(0.3f, 0.2f, 0.15f, 1f);

    /** The engine's glow in the configurator's start script: starting, running, stopped. */
    public static final Color2 engineStartColor = new Color2(0.2f, 0.4f, 1f, 1f);
    public static final Color2 engineRunningColor = new Color2(1f, 0.5f, 0f, 1f);
    public static final Color2 engineEndColor = new Color2(0.3f, 0.3f, 0.3f, 1f);

    /** The running engine's glow on the control screen by its temperature: cold, warm, hot. */
    public static final Color2 lowValueColor = new Color2(0.2f, 0.4f, 1f, 1f);
    public static final Color2 middleValueColor = new Color2(0.2f, 0.8f, 0.2f, 1f);
    public static final Color2 highValueColor = new Color2(1f, 0.3f, 0f, 1f);
}

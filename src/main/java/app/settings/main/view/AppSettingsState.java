/*
 * Mutable holder for the settings screen's values: language, theme, sound, notifications with
 * their rule, notification sound, vibration, map type and map theme, background mode, PIN lock and
 * render quality level. Every field is public and non-final, so any holder of an instance can
 * change a value after construction. Text-valued settings are plain strings with no check on their
 * contents.
 */
package app.settings.main.view;

public final class AppSettingsState {
	public String appLang;
	public String appTheme;
	public boolean soundEnabled;
	public boolean notificationsEnabled;
	public String appNotificationRule;
	public boolean notificationSoundEnabled;
	public boolean vibrationEnabled;
	public String appMapType;
	public String appMapThemeType;
	public boolean backgroundModeEnabled;
	public boolean pinLockEnabled;
	public String renderQualityLevel;

	/**
	 * Parameter order differs from field order: pinLockEnabled and renderQualityLevel come
	 * before backgroundModeEnabled. Positional callers must follow this list.
	 */
	public AppSettingsState(String appLang,
			String appTheme,
			boolean soundEnabled,
			boolean notificationsEnabled,
			String appNotificationRule,
			boolean notificationSoundEnabled,
			boolean vibrationEnabled,
			String appMapType,
			String appMapThemeType,
			boolean pinLockEnabled,
			String renderQualityLevel,
			boolean backgroundModeEnabled) {
		this.appLang = appLang;
		this.appTheme = appTheme;
		this.soundEnabled = soundEnabled;
		this.notificationsEnabled = notificationsEnabled;
		this.appNotificationRule = appNotificationRule;
		this.notificationSoundEnabled = notificationSoundEnabled;
		this.vibrationEnabled = vibrationEnabled;
		this.appMapType = appMapType;
		this.appMapThemeType = appMapThemeType;
		// Assignment is by name, so each field still gets its own argument despite the reordered
		// list.
		this.pinLockEnabled = pinLockEnabled;
		this.renderQualityLevel = renderQualityLevel;
		this.backgroundModeEnabled = backgroundModeEnabled;
	}
}

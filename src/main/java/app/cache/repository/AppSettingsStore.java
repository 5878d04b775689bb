/*
 * Persists app-level settings in a private preferences file and reads them back, falling back to
 * the configuration objects passed into the constructor. These cover locale, notification
 * preferences, map, map theme, theme, control button type, sound, background mode, mobile id and
 * push token. Each getter reads one key, and when that key is absent or holds an empty string it
 * returns the matching injected default. Only getMobileId and getPushToken report a failure for a
 * missing value. The language string lives in the separate AppLanguageStore preferences while its
 * enabled flag stays in the main file, so getLocale and setLocale both touch two stores. Setters
 * and getters pair up only through identical key strings, so changing a key in one method orphans
 * data saved by the other.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Objects;

import app.notify.settings.NotificationRule;
import app.notify.settings.NotificationSettings;
import app.language.store.AppLanguageStore;
import app.prefs.storage.SharedPrefsStore;
import app.session.state.SessionState;
import app.settings.model.BooleanSetting;
import app.settings.model.ControlButtonConfig;
import app.settings.model.LanguageSetting;
import app.settings.model.MapConfig;
import app.settings.model.ThemeConfig;
import app.settings.model.TokenInfo;
import app.usecase.base.Result;
import kotlin.coroutines.Continuation;
import ru.melritra.domain.exception.phone.MobileIdWasNotFoundException;
import ru.melritra.domain.exception.phone.PushTokenWasNotFoundException;

public final class AppSettingsStore implements SessionState {
    /**
     * The six injected config objects only supply defaults for the getters; nothing here writes to
     * them.
     */
    public final LanguageSetting locale;
    public final ThemeConfig theme;
    public final NotificationSettings notificationInfo;
    public final MapConfig mapInfo;
    public final ControlButtonConfig controlButtonInfo;
    public final BooleanSetting soundInfo;
    public final String preferencesFileName;
    public final AppLanguageStore localeStorage;
    public final Gson gson;
    /**
     * Wraps the "phone_file" preferences; every key in this class except the language string goes
     * through it.
     */
    public SharedPrefsStore prefs;

    public AppSettingsStore(
            Context context,
            LanguageSetting localeInformation,
            ThemeConfig appThemeInformation,
            NotificationSettings appNotificationInformation,
            MapConfig appMapInformation,
            ControlButtonConfig appControlButtonInformation,
            BooleanSetting appSoundInformation
    ) {
        locale = localeInformation;
        theme = appThemeInformation;
        notificationInfo = appNotificationInformation;
        mapInfo = appMapInformation;
        controlButtonInfo = appControlButtonInformation;
        soundInfo = appSoundInformation;
        preferencesFileName = "phone_file";
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences preferences = context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);
        prefs = new SharedPrefsStore(preferences);
        localeStorage = new AppLanguageStore(context);
        gson = new Gson();

    }


    @Override
    public LanguageSetting getLocale() {

        String defaultLanguage = locale.getLanguage();
        // getString's default covers a missing key, and the null check on the next line also
        // guards the returned value, so both cases yield the injected language.
        String savedLanguage = localeStorage.preferences.getString(localeStorage.languageKey, defaultLanguage);
        String language = savedLanguage != null ? savedLanguage : defaultLanguage;
        // The enabled flag sits apart from the language, in the main file under
        // "app_language2_sent", and defaults to the injected locale's flag.
        boolean enabled = prefs.getBoolean("app_language2_sent", locale.getEnabled());


        return new LanguageSetting(language, enabled);
    }

    @Override
    public boolean setNotificationInfo(NotificationSettings appNotificationInformation) {

        // Key names do not match the fields: showOnLockScreen is saved under the sound key and
        // showInBackground under the vibro key. getNotificationInfo reads them back in the same
        // pairing, and NotificationDisplay uses them to attach sound and vibration respectively.
        prefs.putBoolean("app_notification_ida", appNotificationInformation.getEnabled());
        prefs.putBoolean("app_notification_sound_ida", appNotificationInformation.getShowOnLockScreen());
        prefs.putBoolean("app_notification_vibro_ida", appNotificationInformation.getShowInBackground());
        // The rule is stored as its integer type code rather than the enum name, so the reader
        // must map the code back through NotificationRule.values().
        prefs.putInt("app_notification_rule_ida", appNotificationInformation.getNotificationRule().getType());
        // Excluded event ids are stored as a JSON array string; for example, ids 3 and 7 become
        // [3,7].
        prefs.putString(
                "app_notification_not_show_pandora_events_ida",
                gson.toJson(appNotificationInformation.getExcludedEventIds())
        );


        // Returns true whatever the individual puts report.
        return true;
    }

    @Override
    public Object getNotificationInfo(Continuation<? super Result<NotificationSettings>> continuation) {

        // Nothing suspends here: the settings are assembled synchronously and returned directly as
        // a Result.
        boolean enabledNotification = prefs.getBoolean("app_notification_ida", notificationInfo.getEnabled());
        boolean appNotificationSound = prefs.getBoolean("app_notification_sound_ida", notificationInfo.getShowOnLockScreen());
        boolean appNotificationVibro = prefs.getBoolean("app_notification_vibro_ida", notificationInfo.getShowInBackground());
        NotificationRule.Companion companion = NotificationRule.Companion;
        // The stored code is matched by a linear search over the enum; a code that no constant
        // uses leaves notificationRule null, and the check below turns that into SHOW_ALL.
        int rule = prefs.getInt("app_notification_rule_ida", notificationInfo.getNotificationRule().getType());
        Objects.requireNonNull(companion);
        NotificationRule[] notificationRules = NotificationRule.values();
        NotificationRule notificationRule = null;
        for (NotificationRule element : notificationRules) {
            if (element.getType() == rule) {
                notificationRule = element;
                break;
            }
        }
        if (notificationRule == null) {
            notificationRule = NotificationRule.SHOW_ALL;
        }

        int[] notShowEvent;

        try {
            // A missing or empty value makes Gson return null, and malformed JSON throws; both
            // paths end on the injected default ids.
            String string = prefs.getString("app_notification_not_show_pandora_events_ida");

            int[] fromJson = gson.fromJson(string, int[].class);
            if (fromJson == null) {
                fromJson = notificationInfo.getExcludedEventIds();
            }
            notShowEvent = fromJson;
        } catch (Throwable e) {

            notShowEvent = notificationInfo.getExcludedEventIds();
        }

        NotificationSettings settings = new NotificationSettings(
                enabledNotification,
                appNotificationSound,
                appNotificationVibro,
                notificationRule,
                notShowEvent
        );

        return new Result.Success<>(settings);
    }


    @Override
    public boolean setLocale(LanguageSetting appLangInformation) {

        // commit() writes the language synchronously before the enabled flag is stored in the
        // other file.
        localeStorage.preferences.edit().putString(localeStorage.languageKey, appLangInformation.getLanguage()).commit();
        prefs.putBoolean("app_language2_sent", appLangInformation.getEnabled());


        return true;
    }

    @Override
    public boolean setBackgroundOperationMode(boolean enabled) {

        // Passes on whatever the wrapper's put reports.
        return prefs.putBoolean("app_background_operation_mode_ida", enabled);
    }

    @Override
    public Result<String> getMap() {
        String tmp = prefs.getString("app_map_ida");

        return tmp.length() > 0 ? new Result.Success<>(tmp) : new Result.Success<>(mapInfo.getDefaultMapName());
    }

    @Override
    public boolean setMap(String name) {


        return prefs.putString("app_map_ida", name);
    }


    @Override
    public Result<Boolean> getBackgroundOperationMode() {

        // Background mode defaults to true when never set; no injected config supplies this
        // default.
        return new Result.Success<>(
                prefs.getBoolean("app_background_operation_mode_ida", true)
        );
    }

    @Override
    public void clearFcmToken() {
        // Both the token and its sent flag are removed, so a later getPushToken returns the
        // not-found failure.
        prefs.remove("fcm_token");
        prefs.remove("fcm_token_sent");
    }

    @Override
    public boolean setSound(boolean enabled) {

        return prefs.putBoolean("app_sound_ida", enabled);
    }


    @Override
    public boolean setMapTheme(String name) {


        return prefs.putString("app_map_theme_ida", name);
    }

    @Override
    public Result<Boolean> getSound() {

        // Falls back to the injected sound flag when nothing has been saved.
        return new Result.Success<>(
                prefs.getBoolean("app_sound_ida", soundInfo.getEnabled())
        );
    }

    @Override
    public Result<String> getMobileId() {

        // There is no default mobile id: an empty value becomes a LocalFailure carrying
        // MobileIdWasNotFoundException.
        String tmp = prefs.getString("mobile_id");
        if (tmp.length() > 0) {
            return new Result.Success<>(tmp);
        } else {
            return new Result.Failure.LocalFailure(new MobileIdWasNotFoundException(), "MobileId not saved");
        }
    }

    @Override
    public Result<String> getControlButtonType() {

        String str = prefs.getString("app_control_button_type_ida");
        // An empty value means nothing has been saved, so the injected default button type is
        // returned.
        if (str.length() <= 0) {
            return new Result.Success<>(controlButtonInfo.getDefaultControlButtonType());
        } else {
            return new Result.Success<>(str);
        }

    }


    @Override
    public boolean setMobileId(String mobileId) {

        return prefs.putString("mobile_id", mobileId);
    }

    @Override
    public boolean setTheme(String name) {

        return prefs.putString("app_theme_ida", name);
    }

    @Override
    public boolean setPushToken(TokenInfo token) {
        prefs.putString("fcm_token", token.getToken());
        // isValid is persisted as the sent flag, and getPushToken hands it back as the second
        // TokenInfo argument.
        prefs.putBoolean("fcm_token_sent", token.isValid());
        return true;
    }


    @Override
    public Result<TokenInfo> getPushToken() {
        String token = prefs.getString("fcm_token");
        // The sent flag reads as true when its key is absent.
        boolean isTokenSent = prefs.getBoolean("fcm_token_sent", true);

        // Only the token decides failure; a saved token with any sent flag is returned as success.
        if (token.isEmpty()) {
            return new Result.Failure.LocalFailure(new PushTokenWasNotFoundException(), "FCM token not saved");
        }

        return new Result.Success<>(new TokenInfo(token, isTokenSent));
    }


    @Override
    public Result<String> getMapTheme() {

        String str = prefs.getString("app_map_theme_ida");

        return str.length() > 0 ? new Result.Success<>(str) : new Result.Success<>(mapInfo.getDefaultMapName());
    }


    @Override
    public Result<String> getTheme() {

        String te = prefs.getString("app_theme_ida");
        // An empty name means nothing has been saved, so the injected default theme name is
        // returned.
        if (te.length() <= 0) {
            return new Result.Success<>(theme.getDefaultThemeName());

        } else {
            return new Result.Success<>(te);
        }
    }

    @Override
    public boolean setControlButtonType(String name) {

        return prefs.putString("app_control_button_type_ida", name);
    }
}

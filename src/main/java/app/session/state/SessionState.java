package app.session.state;

import app.notify.settings.NotificationSettings;
import app.settings.model.LanguageSetting;
import app.settings.model.TokenInfo;
import app.usecase.base.Result;
import kotlin.coroutines.Continuation;

/**
 * Setters report with a boolean and getters wrap their value in Result; getLocale() and
 * getNotificationInfo() do neither.
 */
public interface SessionState {
    LanguageSetting getLocale();

    Object getNotificationInfo(Continuation<? super Result<NotificationSettings>> continuation);

    boolean setMap(String name);

    boolean setMapTheme(String name);

    boolean setMobileId(String mobileId);

    boolean setTheme(String name);

    boolean setSound(boolean enabled);

    boolean setPushToken(TokenInfo token);

    boolean setControlButtonType(String name);

    boolean setNotificationInfo(NotificationSettings notificationSettings);

    Result<String> getMap();

    Result<String> getMapTheme();

    Result<TokenInfo> getPushToken();

    Result<String> getMobileId();

    Result<String> getTheme();

    Result<Boolean> getSound();

    Result<Boolean> getBackgroundOperationMode();

    Result<String> getControlButtonType();

    boolean setLocale(LanguageSetting languageSetting);

    boolean setBackgroundOperationMode(boolean flag);

    /**
     * Unlike the setters, clearFcmToken returns nothing, so callers get no outcome from it.
     */
    void clearFcmToken();
}

package app.session.state;

import app.notify.settings.NotificationSettings;
import app.settings.model.LanguageSetting;
import app.settings.model.TokenInfo;
import app.usecase.base.Result;
import kotlin.coroutines.Continuation;

/**
 * Setters report with a boolean and getters wrap their value in Result; device() and load() do
 * neither.
 */
public interface SessionState {
    LanguageSetting device();

    Object load(Continuation<? super Result<NotificationSettings>> continuation);

    boolean setValue(String value);

    boolean setName(String paramValue);

    boolean setKey(String keyValue);

    boolean setLabel(String label);

    boolean setEnabledFlag(boolean isEnabled);

    boolean setToken(TokenInfo tokenInfo);

    boolean setPin(String pin);

    boolean isAvailable(NotificationSettings notificationSettings);

    Result<String> name();

    Result<String> value();

    Result<TokenInfo> getToken();

    Result<String> pin();

    Result<String> label();

    Result<Boolean> enabledFlag();

    Result<Boolean> enabled();

    Result<String> context();

    boolean setLanguage(LanguageSetting languageSetting);

    boolean setEnabled(boolean flag);

    /**
     * Unlike the setters, reset returns nothing, so callers get no outcome from it.
     */
    void reset();
}

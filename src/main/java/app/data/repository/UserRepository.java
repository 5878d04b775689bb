package app.data.repository;

import app.geo.location.Coordinates;
import app.notify.settings.NotificationSettings;
import app.settings.model.AccuracyLevel;
import app.settings.model.ClientInfo;
import app.settings.model.LanguageSetting;
import app.settings.model.PhoneType;
import app.settings.model.TokenInfo;
import app.settings.model.TokenRequestStatus;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserRepository {
    /**
     * Yields plain Unit, not a Result.
     */
    @Nullable
    Object refreshSettings(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchAvailability(@NotNull Continuation<? super Result<Coordinates>> continuation);

    @Nullable
    Object checkAvailability(@NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object fetchPriority(@NotNull Continuation<? super Result<? extends AccuracyLevel>> continuation);

    /**
     * observeUpdates and getDeviceInfo return directly, take no continuation, and may return null.
     */
    @Nullable
    kotlinx.coroutines.flow.Flow<Coordinates> observeUpdates(long deviceId);

    @Nullable
    Result<LanguageSetting> getDeviceInfo();

    /**
     * isAvailable and isLanguageSupported answer at once with a bare boolean.
     */
    boolean isAvailable(@NotNull NotificationSettings item);

    @Nullable
    Object clearToken(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object fetchTokenInfo(@NotNull Continuation<? super Result<TokenInfo>> continuation);

    @Nullable
    Object fetchClientInfo(@NotNull Continuation<? super Result<ClientInfo>> continuation);

    boolean isLanguageSupported(@NotNull LanguageSetting param);

    /**
     * fetchPhoneType and isTokenValid pass their value to the continuation bare, not inside
     * Result.
     */
    @Nullable
    Object fetchPhoneType(@NotNull Continuation<? super PhoneType> continuation);

    @Nullable
    Object isTokenValid(@NotNull TokenInfo tokenInfo, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object fetchState(@NotNull Continuation<? super Result<NotificationSettings>> continuation);

    @Nullable
    Object fetchTokenRequestStatus(@NotNull Continuation<? super Result<? extends TokenRequestStatus>> continuation);
}

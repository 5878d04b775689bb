package app.data.repository;

import app.account.Account;
import app.account.UserSession;
import app.account.param.AccountUpdateParam;
import app.account.param.EmailParam;
import app.account.param.ProfileParam;
import app.account.param.RegisterParam;
import app.account.param.UpdateLangParam;
import app.account.param.UpdatePushTokenParam;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method passes its outcome to the continuation as a Result and returns a nullable Object.
 */
public interface DeviceRepository {

    /**
     * fetchAccountInfo and fetchSettings both yield a Result of Account.
     */
    @Nullable
    Object fetchAccountInfo(@NotNull Continuation<? super Result<Account>> continuation);

    @Nullable
    Object fetchSettings(@NotNull Continuation<? super Result<Account>> continuation);

    /**
     * Takes a RegisterParam and yields a UserSession.
     */
    @Nullable
    Object fetchDeviceInfo(@NotNull RegisterParam param, @NotNull Continuation<? super Result<UserSession>> continuation);

    /**
     * Only Unit comes back inside the Result, so a caller gets no payload on success.
     */
    @Nullable
    Object deleteAccount(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateMapProvider(@NotNull UpdateLangParam param, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateLanguage(@NotNull EmailParam param, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateNotifications(@NotNull UpdatePushTokenParam param, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updatePassword(@NotNull AccountUpdateParam param, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateProfile(@NotNull ProfileParam param, @NotNull Continuation<? super Result<Unit>> continuation);
}

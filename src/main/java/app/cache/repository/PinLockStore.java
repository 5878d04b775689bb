/*
 * Keeps one PIN session in an encrypted preferences file under four keys: code, last login time,
 * expired flag and lock-enabled flag. createPin writes all four, savePin updates only the login
 * time and expired flag, and clearPin removes all four. fetchPin rebuilds a PinSession from
 * whatever is stored, fills defaults for missing keys, and asks the BiometricManager afresh on
 * each call for whether weak biometrics can be used. Each call returns Result.Success.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.prefs.storage.ContextHelper;
import app.prefs.storage.SharedPrefsStore;
import app.pin.BooleanFlag;
import app.pin.PinSession;
import app.pin.SecurityFlag;
import app.data.repository.PinRepository;
import app.usecase.base.Result;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * PinRepository implementation backed by EncryptedSharedPreferences.
 * Keeps the very last PIN session (code + login timestamp + expired flag) encrypted at rest.
 *
 * <p>Storage format:</p>
 *     file: pin_lock_file
 */
public final class PinLockStore implements PinRepository {

    /**
     * Its enabled value is the lock setting that fetchPin reports when no flag has been stored
     * yet.
     */
    public final @NotNull BooleanFlag pinInformation;

    public final @NotNull ContextHelper biometricManager;

    public final @NotNull String pinKey = "PIN_LOCK_KE3Y_11";

    public final @NotNull String lastLoginKey = "LAST_LOGIN_K3EY_11";

    public final @NotNull String sessionExpiredKey = "SESSION_3EXPIRED_KEY_11";

    public final @NotNull String pinEnableKey = "SETTING_3PIN_LOCK_KEY_11";

    public final @NotNull String name = "pin_lock_file";
    public @NotNull SharedPrefsStore preferencesStore;

    /**
     * The fields are assigned inside the try, so a failure while opening the file is rethrown
     * unchanged with no half-built instance escaping.
     */
    public PinLockStore(@NotNull Context context,
                        @NotNull BooleanFlag pinInformation,
                        @NotNull ContextHelper biometricManager) {
        try {
            this.pinInformation = pinInformation;
            this.biometricManager = biometricManager;

            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                    name,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            preferencesStore = new SharedPrefsStore(sharedPreferences);
        } catch (GeneralSecurityException | IOException e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public @NotNull Object fetchPin(@NotNull Continuation<? super Result<PinSession>> $completion) {
        String pinCode = preferencesStore.getString(pinKey);
        // A missing time reads as 0, which becomes a Date at the Unix epoch, not null.
        Date lastLogin = new Date(preferencesStore.sharedPreferences.getLong(lastLoginKey, 0L));
        boolean isExpired = preferencesStore.getBoolean(sessionExpiredKey, false);
        boolean pinLockEnable = preferencesStore.getBoolean(pinEnableKey, pinInformation.enabled);
        // Biometric availability is never stored; it is queried on every fetch, so it follows the
        // device's current enrolment state.
        boolean biometricEnable = biometricManager.biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;

        PinSession session = new PinSession(pinCode, lastLogin, isExpired, pinLockEnable, biometricEnable);
        return new Result.Success<>(session);
    }

    @Override
    public @NotNull Object savePin(@NotNull PinSession pinSession, @NotNull Continuation<? super Result<Unit>> $completion) {
        // lastLogin must be non-null because getTime is called on it; the PIN code and enable flag
        // are left as they are.
        preferencesStore.putLong(lastLoginKey, pinSession.lastLogin.getTime());
        preferencesStore.putBoolean(sessionExpiredKey, pinSession.isSessionExpired);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public @NotNull Object clearPin(@NotNull Continuation<? super Result<Unit>> $completion) {
        // After these removals fetchPin gives an epoch login date, a session that is not expired
        // and the enable flag taken from pinInformation.
        preferencesStore.remove(pinKey);
        preferencesStore.remove(lastLoginKey);
        preferencesStore.remove(sessionExpiredKey);
        preferencesStore.remove(pinEnableKey);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public @NotNull Object createPin(@NotNull String pinCode,
                                     Date lastLogin,
                                     @NotNull Continuation<? super Result<SecurityFlag>> $completion) {

        // lastLogin has no nullability annotation but must be non-null, since getTime is called on
        // it.
        preferencesStore.putString(pinKey, pinCode);
        preferencesStore.putLong(lastLoginKey, lastLogin.getTime());
        // A new PIN always starts with an unexpired session and the lock turned on, whatever was
        // stored before.
        preferencesStore.putBoolean(sessionExpiredKey, false);
        preferencesStore.putBoolean(pinEnableKey, true);

        return new Result.Success<>(new SecurityFlag(true));
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

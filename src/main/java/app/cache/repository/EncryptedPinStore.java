/*
 * Keeps one string per service id in an encrypted preferences file, under keys built by
 * keyStorage. The file is opened with a master key from the Android Keystore, and checked crypto
 * or I/O failures are rethrown unchanged from the constructor. Reads and writes always come back
 * as Result.Success.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.prefs.storage.SharedPrefsStore;
import app.data.repository.NameRepository;
import app.usecase.base.Result;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * NameRepository impl that stores PIN codes using EncryptedSharedPreferences.
 * Key and value encryption schemes are AES-SIV/AES-GCM.
 *
 * Storage format:
 *     file:  device_settings_file_enc
 *     key:   service_pin_{serviceId} -> pin (defaults to 1111)
 */
public final class EncryptedPinStore implements NameRepository {

    public final @NotNull String NAME = "device_settings_file_enc";
    public final @NotNull SharedPrefsStore oversizedGrid;

    public EncryptedPinStore(@NotNull Context context) {
        try {
            // Gets or creates the AES-256-GCM master key in the Android Keystore, so the same
            // alias opens the file on later runs.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                    NAME,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            oversizedGrid = new SharedPrefsStore(sharedPreferences);
        } catch (GeneralSecurityException | IOException e) {
            // The original GeneralSecurityException or IOException reaches the caller unwrapped,
            // even though the constructor does not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public @NonNull Object fetchName(long serviceId, @NonNull Continuation<? super Result<String>> $completion) {
        String storedPin = oversizedGrid.getString(keyStorage(serviceId), "1111");
        // A missing entry still gives Success with the default, so callers cannot tell an unset
        // PIN from a stored one.
        return new Result.Success<>(storedPin);
    }

    @Override
    public @NonNull Object saveName(long serviceId,
                                    @NonNull String storedPin,
                                    @NonNull Continuation<? super Result<Unit>> $completion) {
        oversizedGrid.putString(keyStorage(serviceId), storedPin);
        return new Result.Success<>(Unit.INSTANCE);
    }

    private String keyStorage(long serviceId) {
        // For serviceId 42 this gives "service_pin_42"; a negative id keeps its sign, as in
        // "service_pin_-3".
        return "service_pin_" + serviceId;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

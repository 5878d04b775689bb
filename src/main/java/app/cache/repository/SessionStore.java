/*
 * Keeps one logged-in flag in a private preferences file; it reads as false until set, and both
 * methods return Result.Success.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.prefs.storage.SharedPrefsStore;
import app.data.repository.ToggleRepository;
import app.usecase.base.Result;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SessionStore implements ToggleRepository {

    public final @NotNull String name = "session_file";
    public @NotNull SharedPrefsStore preferencesStore;
    public final @NotNull String isLoggedInKey = "1fsdfsIaa1dddsffd36aassS_aqqqED_IN_dfdfdf2";

    public SessionStore(@NonNull Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferencesStore = new SharedPrefsStore(sharedPreferences);
    }

    @Override
    public @NotNull Result<Unit> setEnabled(boolean isLoggedIn) {
        preferencesStore.putBoolean(isLoggedInKey, isLoggedIn);
        return new Result.Success<>(Unit.INSTANCE);
    }

    @Override
    public @NotNull Result<Boolean> isEnabled() {
        // A flag that was never written reads as false, so a fresh install counts as logged out.
        return new Result.Success<>(preferencesStore.getBoolean(isLoggedInKey, false));
    }
}

/*
 * Implements PrefsStore over a single SharedPreferences instance and adds typed int, long and
 * boolean accessors. Each write opens a fresh editor, sets one key and commits it, then returns
 * whether the commit succeeded. Removal uses apply instead. Reads fall back to a default when the
 * key is absent.
 */
package app.prefs.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsStore implements PrefsStore {
    public final SharedPreferences sharedPreferences;

    public SharedPrefsStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public boolean putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // commit writes synchronously and returns false if the write failed, so callers can check
        // the result.
        return this.sharedPreferences.edit().putInt(key, value).commit();
    }

    public boolean putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.edit().putLong(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.sharedPreferences.edit().putString(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key yields the empty-string default, and the null check also turns a stored
        // null into "", so this method never returns null.
        String value = this.sharedPreferences.getString(key, "");
        return value == null ? "" : value;
    }

    @Override
    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply writes asynchronously and reports nothing, unlike the put methods, so the removal
        // may not yet be on disk when this returns.
        this.sharedPreferences.edit().remove(key).apply();
    }

    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String value = this.sharedPreferences.getString(key, defaultValue);
        // Handles null like the one-argument getString, but falls back to the caller's default
        // instead of "".
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getBoolean(key, defaultValue);
    }
}

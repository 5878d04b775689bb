/*
 * String key-value store contract: read, write reporting success, and remove by key.
 */
package app.prefs.storage;

public interface PrefsStore {
    String getString(String key);

    boolean putString(String key, String value);

    void remove(String key);
}

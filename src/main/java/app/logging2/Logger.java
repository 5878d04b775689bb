/*
 * Defines a logging contract; the static error helper sends the message first, then the throwable,
 * to Log.delegate.
 */
package app.logging2;

public interface Logger {

    void debug(String paramString);

    void error(String paramString);

    void log(String tag, String value);

    void logError(Throwable throwable);

    static void error(Throwable throwable, String message) {
        Log.delegate.error(message);
        Log.delegate.logError(throwable);
    }
}

/*
 * Provides static and instance logging calls that all forward to whichever Logger sits in delegate
 * at the moment of the call, so assigning delegate redirects every later message. INSTANCE and
 * logger are the same object, for code that expects a Logger.
 */
package app.logging2;

public final class Log implements Logger {
    public static final Log INSTANCE = new Log();
    public static final Logger logger = INSTANCE;

    // Replaceable sink; the default one discards everything.
    public static Logger delegate = new Logger() {

        public void debug(String message) {
        }

        public void error(String message) {
        }

        public void log(String tag, String message) {
        }

        public void logError(Throwable throwable) {
        }
    };

    /**
     * The tagged d and ble both go to the delegate's log method, so the delegate cannot tell them
     * apart.
     */
    public static void d(String tag, String message) {
        delegate.log(tag, message);
    }

    public static void d(String message) {
        delegate.debug(message);
    }

    public static void e(String message) {
        delegate.error(message);
    }

    public static void ble(String tag, String message) {
        delegate.log(tag, message);
    }

    public void log(String tag, String message) {
        delegate.log(tag, message);
    }

    public void logError(Throwable e) {
        delegate.logError(e);
    }

    public void debug(String message) {
        delegate.debug(message);
    }

    public void error(String message) {
        delegate.error(message);
    }
}

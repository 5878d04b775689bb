package app.modules.main.crash.handler;

import android.content.Context;

import timber.log.Timber;

/**
 * The app's default handler of uncaught exceptions: logs the crash (Timber's trees report it) and
 * hands it on to the handler that was the default before, which ends the process.
 */
public final class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final boolean logCrash;
    public final Thread.UncaughtExceptionHandler next;

    /**
     * A null next handler means the default handler at the time of construction.
     */
    public UncaughtExceptionHandler(Context context, boolean logCrash, Thread.UncaughtExceptionHandler next) {
        this.context = context;
        this.logCrash = logCrash;
        this.next = next != null ? next : Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (logCrash) {
            Timber.e(throwable, "Uncaught exception in %s", thread.getName());
        }
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}

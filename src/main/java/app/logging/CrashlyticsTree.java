/*
 * Timber tree that forwards only error-priority log calls to Crashlytics as recorded non-fatal
 * exceptions. Every other priority is dropped, and nothing is written to logcat.
 */
package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        if (priority == Log.ERROR) {
            // A message logged without a throwable is wrapped in a new Exception so it still
            // reaches recordException.
            Throwable err = throwable == null ? new Exception(message) : throwable;
            // Records the exception on the crash reporter
            FirebaseCrashlytics.getInstance().recordException(err);
        }
    }
}

/*
 * Logger implementation that routes error reports through Timber, so they reach whatever trees are
 * planted there. Both throwables and plain error messages go through Timber.e.
 */
package app.logging;

import app.logging2.Logger;

public final class TimberLogger implements Logger {

    @Override
    public void logError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // Timber.e with a throwable logs at ERROR priority and carries the throwable itself to
        // each tree.
        timber.log.Timber.e(e);
    }

    @Override
    public void debug(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void error(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // The message is passed with an empty argument array to match Timber's varargs signature.
        timber.log.Timber.e(message, new Object[0]);
    }

    @Override
    public void log(String tag, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}

package app.logging;

import app.logging2.Logger;

public final class TimberLogger implements Logger {

    @Override
    public void logError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        f0.a.a.d.b(e);
    }

    @Override
    public void debug(String message) {
        // debug and log only check their arguments; neither writes anything anywhere.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void error(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        f0.a.a.d.a(message, new Object[0]);
    }

    @Override
    public void log(String tag, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}

package app.logging;

import app.logging2.Logger;

public final class TimberLogger implements Logger {

    @Override
    public void logError(Throwable e) {
        x.q.b.j.e(e, "e");
        f0.a.a.d.b(e);
    }

    @Override
    public void debug(String message) {
        // debug and log only check their arguments; neither writes anything anywhere.
        x.q.b.j.e(message, "message");
    }

    @Override
    public void error(String message) {
        x.q.b.j.e(message, "message");
        f0.a.a.d.a(message, new Object[0]);
    }

    @Override
    public void log(String tag, String message) {
        x.q.b.j.e(tag, "tag");
        x.q.b.j.e(message, "message");
    }
}

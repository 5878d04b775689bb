package app.logging;

import android.util.Log;

import java.util.Date;
import java.util.Objects;

import t.g.c.c_2;
import t.g.c.g.d;
import t.g.c.g.e.k.h;
import t.g.c.g.e.k.i;
import t.g.c.g.e.k.n;
import t.g.c.g.e.k.u_2;

public final class CrashlyticsTree extends f0.a.a.b {

    @Override
    public void d(int priority, String tag, String message, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Only ERROR priority reaches the crash reporter; every other priority is dropped without
        // being recorded.
        if (priority == Log.ERROR) {
            // Without a throwable the message is wrapped in a new Exception, so its stack trace
            // points here.
            Throwable err = throwable == null ? new Exception(message) : throwable;
            c_2 app = c_2.b();
            app.a();
            d crashlytics = app.g.a(d.class);
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            u_2 controller = crashlytics.a.g;
            Thread thread = Thread.currentThread();
            Objects.requireNonNull(controller);
            // Time and thread are taken when the log call happens, not when the worker later runs
            // the task.
            Date date = new Date();
            h worker = controller.m;
            // Records the exception on the crash reporter's background worker
            n task = new n(controller, date, err, thread);
            worker.b(new i(worker, task));
        }
    }
}

/*
 * Scheduler that runs work by posting Messages to a single Handler. Direct calls to c wrap the
 * task in b_2 and post it. Workers from a() tag their Messages, so disposing a worker removes all
 * of its pending work at once. Each b_2 can also be cancelled on its own, and errors thrown by a
 * task go to f.k1 instead of escaping run.
 */
package v.a.i.a;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t.h.f.b.a.h.f;

import v.observable.g;
import v.a.l.a.c_2;

public final class b extends g {
    public final Handler b;

    public static final class a extends g.b {
        public final Handler a;
        public final boolean b;
        /**
         * Set once dispose runs; volatile so that scheduling on other threads sees it.
         */
        public volatile boolean c;

        public a(Handler handler, boolean z2) {
            this.a = handler;
            this.b = z2;
        }

        @Override // v.a.g.b
        @SuppressLint({"NewApi"})
        public v.a.j.b c(Runnable runnable, long j, TimeUnit timeUnit) {
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");
            if (this.c) {
                // A disposed worker schedules nothing and returns c_2.INSTANCE.
                return c_2.INSTANCE;
            }
            b_2 scheduledRunnable = new b_2(this.a, runnable);
            Message obtain = Message.obtain(this.a, scheduledRunnable);
            // Tags the message so dispose() can remove everything this worker posted.
            obtain.obj = this;
            if (this.b) {
                obtain.setAsynchronous(true);
            }
            // The delay is converted to whole milliseconds, so sub-millisecond delays round down
            // to 0.
            this.a.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checks again after posting, because a dispose that ran in between may have missed
            // this message; in that case the message is removed here.
            if (!this.c) {
                return scheduledRunnable;
            }
            this.a.removeCallbacks(scheduledRunnable);
            return c_2.INSTANCE;
        }

        @Override // v.a.j.b
        public void dispose() {
            this.c = true;
            this.a.removeCallbacksAndMessages(this);
        }

        @Override // v.a.j.b
        public boolean isDisposed() {
            return this.c;
        }
    }

    public static final class b_2 implements Runnable, v.a.j.b {
        public final Handler a;
        public final Runnable b;
        public volatile boolean c;

        public b_2(Handler handler, Runnable runnable) {
            this.a = handler;
            this.b = runnable;
        }

        @Override // v.a.j.b
        public void dispose() {
            // Drops the message if it is still queued; a run already in progress is not stopped.
            this.a.removeCallbacks(this);
            this.c = true;
        }

        @Override // v.a.j.b
        public boolean isDisposed() {
            return this.c;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.b.run();
            } catch (Throwable th) {
                // Errors are reported through f.k1 and not rethrown.
                f.k1(th);
            }
        }
    }

    public b(Handler handler, boolean z2) {
        this.b = handler;
    }

    @Override // v.a.g
    public g.b a() {
        return new a(this.b, false);
    }

    @Override // v.a.g
    @SuppressLint({"NewApi"})
    public v.a.j.b c(Runnable runnable, long j, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        b_2 scheduledRunnable = new b_2(this.b, runnable);
        // The message is untagged, so only disposing the returned b_2 cancels it.
        this.b.sendMessageDelayed(Message.obtain(this.b, scheduledRunnable), timeUnit.toMillis(j));
        return scheduledRunnable;
    }
}

/*
 * Exposes a scheduler that posts to the main looper as a_4, set once in the static block. The
 * holder a_2 creates it, and a null result or any failure is rethrown through ExceptionHelper.a.
 */
package v.a.i.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import v.observable.g;

public final class a {

    public static final g a_4;

    // Holds the scheduler bound to the main looper.
    public static final class a_2 {

        public static final g a = new b(new Handler(Looper.getMainLooper()), false);
    }

    static {
        g scheduler;
        try {
            scheduler = a_2.a;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionHelper.a(th);
        }
        a_4 = scheduler;
    }
}

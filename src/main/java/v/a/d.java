/*
 * Base class for sources that take an f. The method e rejects a null observer and then calls the
 * subclass hook f. A NullPointerException from f passes through unchanged. Any other Throwable
 * goes to two helpers in t.h.f.b.a.h.f and is then rethrown as the cause of a new
 * NullPointerException.
 */
package v.a;

import java.util.Objects;

public abstract class d<T> implements e<T> {
    @Override // v.a.e
    public final void e(f<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            f(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable th) {
            t.h.f.b.a.h.f.O1(th);
            t.h.f.b.a.h.f.k1(th);
            // Other failures are reported wrapped in a NullPointerException.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void f(f<? super T> observer);
}

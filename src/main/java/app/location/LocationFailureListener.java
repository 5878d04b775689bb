package app.location;

import java.util.concurrent.CancellationException;

import t.h.f.b.a.h.f;

import y.a.j2.n;

/**
 * On a failed location request, wraps the error as the cause of a CancellationException and hands
 * it to f.G for the scope, but only when f.P0 passes.
 */
public final class LocationFailureListener implements t.g.a.b.n.d {
    public final n scope;

    public LocationFailureListener(n scope) {
        this.scope = scope;
    }

    @Override
    public final void onFailure(Exception error) {
        n scope = this.scope;
        if (f.P0(scope)) {
            CancellationException exception = new CancellationException("Request location error");
            exception.initCause(error);
            f.G(scope, exception);
        }
    }
}

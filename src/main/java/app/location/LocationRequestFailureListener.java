package app.location;

import java.util.concurrent.CancellationException;

import t.h.f.b.a.h.f;

import y.a.j2.n;

/**
 * Same handling as LocationFailureListener, for the HMS listener type. The failure becomes the
 * cause of a CancellationException sent to the scope.
 */
public final class LocationRequestFailureListener implements t.h.d.a.e {
    public final n scope;

    public LocationRequestFailureListener(n scope) {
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

package app.location;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * On a failed location request, wraps the error as the cause of a CancellationException and hands
 * it to the scope's cancel, but only while the scope is active.
 */
public final class LocationFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ProducerScope scope;

    public LocationFailureListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onFailure(Exception error) {
        ProducerScope scope = this.scope;
        if (CoroutineScopeKt.isActive(scope)) {
            CancellationException exception = new CancellationException("Request location error");
            exception.initCause(error);
            CoroutineScopeKt.cancel(scope, exception);
        }
    }
}

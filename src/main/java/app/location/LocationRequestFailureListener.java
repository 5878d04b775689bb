/*
 * Turns a failed location request from a Huawei task into cancellation of the coroutine producer
 * scope, with the original error attached as the cause of a CancellationException.
 */
package app.location;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class LocationRequestFailureListener implements com.huawei.hmf.tasks.OnFailureListener {
    public final ProducerScope scope;

    public LocationRequestFailureListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onFailure(Exception error) {
        ProducerScope scope = this.scope;
        // A failure that arrives after the scope is no longer active is ignored.
        if (CoroutineScopeKt.isActive(scope)) {
            CancellationException exception = new CancellationException("Request location error");
            exception.initCause(error);
            CoroutineScopeKt.cancel(scope, exception);
        }
    }
}

package app.modules.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Handler of App's start-up language step: logs the failure, and the start goes on.
 */
public final class ErrorLoggingInit extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorLoggingInit(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(exception);
    }
}

package app.modules.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Handler of App's start-up theme step: logs the failure, and the start goes on.
 */
public final class ErrorRecoveryInit extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorRecoveryInit(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(exception);
    }
}

package app.modules.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * Handler of App's start-up notification step: logs the failure, and the start goes on.
 */
public final class ErrorReportingInit extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorReportingInit(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(exception);
    }
}

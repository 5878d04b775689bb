/*
 * A coroutine exception handler that logs every uncaught coroutine failure through Timber at error
 * level and does nothing else, so the failure is recorded but never shown to the user.
 */
package app.main.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key passed in becomes this element's context key, so coroutines can find it as their
     * exception handler only when it is CoroutineExceptionHandler.Key.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        Timber.e(throwable);
    }
}

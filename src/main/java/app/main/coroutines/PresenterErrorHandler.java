/*
 * Handles coroutine failures in the main presenter. It reports the error to the user as a long
 * toast at the bottom of the screen, then calls the presenter's proceedToStart to resume the start
 * flow. The error goes through the presenter's view state, so it is queued if no view is attached
 * at that moment.
 */
package app.main.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import ru.melritra.pandoraevo.ui.main.MainPresenter;

public final class PresenterErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainPresenter presenter;

    public PresenterErrorHandler(CoroutineExceptionHandler.Key key, MainPresenter presenter) {
        super(key);
        this.presenter = presenter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // The toast is requested first and the start flow is restarted after it.
        presenter.getViewState().showError(throwable, ToastAlignment.BOTTOM, ToastLength.LONG);
        presenter.proceedToStart();
    }
}

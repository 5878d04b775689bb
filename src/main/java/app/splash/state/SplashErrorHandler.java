/*
 * Coroutine exception handler for the splash screen that turns any uncaught coroutine failure into
 * a long error toast at the bottom, followed by a logout.
 */
package app.splash.state;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.melritra.pandoraevo.ui.splash.SplashPresenter;

public final class SplashErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SplashPresenter presenter;

    public SplashErrorHandler(CoroutineExceptionHandler.Key key, SplashPresenter presenter) {
        super(key);
        this.presenter = presenter;
    }

    /**
     * The toast is issued through the presenter's view state before logout runs.
     */
    @Override public void handleException(CoroutineContext context, Throwable exception) {
        presenter.getViewState().showError(exception, ToastAlignment.BOTTOM, ToastLength.LONG);
        presenter.logout();
    }
}

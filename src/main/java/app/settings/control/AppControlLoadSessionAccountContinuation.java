/*
 * Keeps the paused state of the presenter's session-account load so the load can continue later.
 * The two Object slots carry values across the pause, label tracks the step, and invokeSuspend
 * hands this object back to presenter.loadAccount.
 */
package app.settings.control;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter", f = "AppControlSettingsPresenter.kt", l = {123}, m = "loadSessionAccount")
public final class AppControlLoadSessionAccountContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;

    public final AppControlSettingsPresenter presenter;

    public AppControlLoadSessionAccountContinuation(AppControlSettingsPresenter presenter, Continuation<? super AppControlLoadSessionAccountContinuation> completion) {
        super((Continuation) completion);

        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        result = resultData;
        // Setting the sign bit marks this call as a resumption. Under the Kotlin coroutine
        // convention, the re-entered method then reuses this state object instead of starting
        // afresh.
        label |= Integer.MIN_VALUE;
        return presenter.loadAccount(this);
    }
}

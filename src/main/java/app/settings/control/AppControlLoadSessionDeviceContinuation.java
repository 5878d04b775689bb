/*
 * Keeps the paused state of the presenter's session-device load so the load can continue later.
 * The two Object slots carry values across the pause, label tracks the step, and invokeSuspend
 * hands this object back to presenter.loadDeviceAndProfile.
 */
package app.settings.control;

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter", f = "AppControlSettingsPresenter.kt", l = {131, 136}, m = "loadSessionDevice")
public final class AppControlLoadSessionDeviceContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;

    public final AppControlSettingsPresenter presenter;

    public AppControlLoadSessionDeviceContinuation(AppControlSettingsPresenter presenter, Continuation<? super AppControlLoadSessionDeviceContinuation> completion) {
        super((Continuation) completion);

        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        result = resultData;
        // The sign bit flags a resumption, so the re-entered method picks up the stored step from
        // this object rather than treating the call as a new start.
        label |= Integer.MIN_VALUE;
        return presenter.loadDeviceAndProfile(this);
    }
}

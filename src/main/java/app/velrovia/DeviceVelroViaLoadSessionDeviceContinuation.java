/*
 * Keeps the paused state of the push-rules presenter's device load so it can continue later. The
 * two Object slots carry values across the pause, label tracks the step, and invokeSuspend sends
 * this object back into the presenter's fetch.
 */
package app.velrovia;

import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter", f = "AppDeviceVelroViaSettingsPresenter.kt", l = {82}, m = "loadSessionDevice")
public final class DeviceVelroViaLoadSessionDeviceContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;

    public final AppDeviceVelroViaSettingsPresenter presenter;

    public DeviceVelroViaLoadSessionDeviceContinuation(AppDeviceVelroViaSettingsPresenter presenter, Continuation<? super DeviceVelroViaLoadSessionDeviceContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, so the fetch reuses this object's stored step instead
        // of starting over.
        label |= Integer.MIN_VALUE;
        // The load re-enters through a static presenter method, which takes the presenter and this
        // state object as arguments.
        return AppDeviceVelroViaSettingsPresenter.fetchSettings(presenter, this);
    }
}

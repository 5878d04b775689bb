/*
 * Continuation that keeps the paused state of the PIN-locked presenter's static
 * observeDeviceConnectionState. On resume, invokeSuspend stores the resume value and marks label.
 * It then calls that function again with the presenter, null and this object.
 */
package app.alarmdevice.presenter;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter",
        f = "BaseAlarmDevicePinLockedPresenter.kt",
        l = {106, 109, 114, 118, 123},
        m = "observeDeviceConnectionState"
)

public final class PinLockedObserveStateContinuation extends ContinuationImpl {
    public Object savedLocal;
    public Object result;
    public int label;
    public final BaseAlarmDevicePinLockedPresenter presenter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the step number in the low bits, so label 2 becomes 2 |
        // MIN_VALUE = -2147483646.
        this.label |= Integer.MIN_VALUE;
        return BaseAlarmDevicePinLockedPresenter.observeDeviceConnectionState(this.presenter, null, this);
    }

    public PinLockedObserveStateContinuation(BaseAlarmDevicePinLockedPresenter presenter, Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }
}

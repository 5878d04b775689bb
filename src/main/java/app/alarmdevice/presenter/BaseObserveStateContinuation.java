/*
 * Continuation that holds the paused state of the presenter's static observeDeviceConnectionState.
 * On resume, invokeSuspend stores the resume value and marks label. It then calls that function
 * again with the presenter, null and this object.
 */
package app.alarmdevice.presenter;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter",
        f = "BaseAlarmDevicePresenter.kt",
        l = {144, 149, 154, 158, 162, 164, 168},
        m = "observeDeviceConnectionState"
)

public final class BaseObserveStateContinuation extends ContinuationImpl {
    public Object savedLocal;
    public Object result;
    public int label;
    public final BaseAlarmDevicePresenter presenter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the step number in the low bits, so label 3 becomes 3 |
        // MIN_VALUE = -2147483645.
        this.label |= Integer.MIN_VALUE;
        return BaseAlarmDevicePresenter.observeDeviceConnectionState(this.presenter, null, this);
    }

    public BaseObserveStateContinuation(BaseAlarmDevicePresenter presenter, Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }
}

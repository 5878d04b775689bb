/*
 * Suspending two-argument block that reports a failed connection to the alarm-device presenter
 * through onConnectionFailed. invoke disregards its first argument and gets a new instance from
 * create that carries the captured presenter and the supplied continuation. It runs that instance
 * at once with Unit. The body calls f.P1 on the resume value before notifying and completes with
 * Unit without suspending.
 */
package app.alarmdevice.presenter;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter;

import t.h.f.b.a.h.f;

import x.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter$observeDeviceConnectionState$5",
        f = "BaseAlarmDevicePresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BaseStopAction extends SuspendLambda implements Function2 {
    public final BaseAlarmDevicePresenter presenter;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BaseStopAction(this.presenter, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BaseStopAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.P1(result);
        // Runs only after f.P1 has returned normally for the resume value.
        this.presenter.onConnectionFailed();
        return Unit.INSTANCE;
    }

    public BaseStopAction(BaseAlarmDevicePresenter presenter, Continuation completion) {

        super(2, completion);
        this.presenter = presenter;
    }
}

/*
 * Suspending two-argument block bound to the alarm-device presenter whose body calls f.P1 on the
 * resume value and then completes with Unit. As in the sibling connection blocks, invoke ignores
 * its first argument and asks create for a new instance that keeps the captured presenter and
 * takes the given continuation. It runs that instance immediately, so the call never suspends.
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
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter$observeDeviceConnectionState$4",
        f = "BaseAlarmDevicePresenter.kt",
        l = {},
        m = "invokeSuspend"
)

public final class BaseErrorAction extends SuspendLambda implements Function2 {
    public final BaseAlarmDevicePresenter presenter;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BaseErrorAction(this.presenter, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BaseErrorAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.P1(result);
        return Unit.INSTANCE;
    }

    public BaseErrorAction(BaseAlarmDevicePresenter presenter, Continuation completion) {

        super(2, completion);
        this.presenter = presenter;
    }
}

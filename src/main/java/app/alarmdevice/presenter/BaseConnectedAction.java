/*
 * Suspending block of two arguments that hands the captured AlarmDeviceApi to the alarm-device
 * presenter's onAlarmDeviceSet. invoke ignores its first argument and asks create for a new
 * instance that carries the same presenter and device and is bound to the given continuation. It
 * then runs that instance's body at once with Unit. The body calls f.P1 on the resume value before
 * notifying and finishes with Unit without suspending.
 */
package app.alarmdevice.presenter;

import app.core.data.device.alarm.AlarmDeviceApi;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter;

import t.h.f.b.a.h.f;

import x.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter$observeDeviceConnectionState$2",
        f = "BaseAlarmDevicePresenter.kt",
        l = {},
        m = "invokeSuspend"
)

public final class BaseConnectedAction extends SuspendLambda implements Function2 {
    public final BaseAlarmDevicePresenter presenter;
    // Device passed to onAlarmDeviceSet; create copies it into every new instance, so each run
    // reports the same reference.
    public final AlarmDeviceApi alarmDevice;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BaseConnectedAction(this.presenter, this.alarmDevice, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Runs the body in the same call, so a caller gets Unit back rather than a suspension
        // marker.
        return ((BaseConnectedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.P1(result);
        this.presenter.onAlarmDeviceSet(this.alarmDevice);
        return Unit.INSTANCE;
    }

    public BaseConnectedAction(BaseAlarmDevicePresenter presenter, AlarmDeviceApi alarmDevice, Continuation completion) {

        super(2, completion);
        this.presenter = presenter;
        this.alarmDevice = alarmDevice;
    }
}

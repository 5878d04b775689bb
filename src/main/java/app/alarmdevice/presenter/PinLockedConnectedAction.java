/*
 * Suspending two-argument block for the PIN-locked alarm-device presenter that captures the
 * presenter and an AlarmDeviceApi. invoke ignores its first argument and has create build a new
 * instance that carries both captured values and is bound to the given continuation. It then runs
 * that instance immediately with Unit. The body calls f.P1 on the resume value and finishes with
 * Unit without suspending.
 */
package app.alarmdevice.presenter;

import app.core.data.device.alarm.AlarmDeviceApi;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter;

import t.h.f.b.a.h.f;

import x.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter$observeDeviceConnectionState$2",
        f = "BaseAlarmDevicePinLockedPresenter.kt",
        l = {},
        m = "invokeSuspend"
)

public final class PinLockedConnectedAction extends SuspendLambda implements Function2 {
    public final BaseAlarmDevicePinLockedPresenter presenter;
    // Device captured next to the presenter; create passes it on, so every new instance holds the
    // same reference.
    public final AlarmDeviceApi alarmDevice;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PinLockedConnectedAction(this.presenter, this.alarmDevice, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PinLockedConnectedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.P1(result);
        return Unit.INSTANCE;
    }

    public PinLockedConnectedAction(BaseAlarmDevicePinLockedPresenter presenter, AlarmDeviceApi alarmDevice, Continuation completion) {

        super(2, completion);
        this.presenter = presenter;
        this.alarmDevice = alarmDevice;
    }
}

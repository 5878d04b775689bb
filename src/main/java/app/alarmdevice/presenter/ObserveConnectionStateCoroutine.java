/*
 * Runs a coroutine body that never suspends: it calls onConnectionEstablished on the presenter it
 * was built with and returns Unit. create gives the coroutine machinery a fresh copy bound to a
 * new continuation. invokeSuspend is the body that runs when the coroutine resumes. invoke is the
 * two-argument entry point: it builds a copy and runs the same step on that copy directly. The
 * presenter is the only state, and every copy shares it.
 */
package app.alarmdevice.presenter;

import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter;

import x.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter$observeDeviceConnectionState$6", f = "BaseAlarmDevicePresenter.kt", l = {}, m = "invokeSuspend")
public final class ObserveConnectionStateCoroutine extends SuspendLambda implements Function2 {
    // Presenter that is notified on each run; it is passed unchanged into every instance made by
    // create or invoke.
    public final BaseAlarmDevicePresenter presenter;

    public ObserveConnectionStateCoroutine(BaseAlarmDevicePresenter baseAlarmDevicePresenter, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.presenter = baseAlarmDevicePresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveConnectionStateCoroutine(this.presenter, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance, so this object can be invoked more than once without
        // sharing continuation state between runs.
        ObserveConnectionStateCoroutine observeConnectionStateCoroutine = new ObserveConnectionStateCoroutine(this.presenter, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // P1 is given Unit before the presenter call, in the same order that invokeSuspend uses
        // with its resume value.
        t.h.f.b.a.h.f.P1(unit);
        BaseAlarmDevicePresenter baseAlarmDevicePresenter = observeConnectionStateCoroutine.presenter;
        // Has the same effect as invokeSuspend but runs here directly, without going through the
        // coroutine resume path.
        baseAlarmDevicePresenter.onConnectionEstablished();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        t.h.f.b.a.h.f.P1(obj);
        // The body has one step and no suspension point, so it completes on the first resume.
        this.presenter.onConnectionEstablished();
        return Unit.INSTANCE;
    }
}

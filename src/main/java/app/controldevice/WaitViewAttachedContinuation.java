package app.controldevice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter$waitViewAttached$2", f = "ControlDevicePresenter.kt", l = {}, m = "invokeSuspend")
public final class WaitViewAttachedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean attached;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object value, Object completion) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException when
        // unboxed.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) completion;
        WaitViewAttachedContinuation waitViewAttachedContinuation = new WaitViewAttachedContinuation(continuation);
        waitViewAttachedContinuation.attached = booleanValue;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // Returns directly instead of going through invokeSuspend; the result is the same flag
        // either way.
        return Boolean.valueOf(waitViewAttachedContinuation.attached);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flag was stored by create or invoke before the body runs.
        return Boolean.valueOf(this.attached);
    }

    public WaitViewAttachedContinuation(Continuation<? super WaitViewAttachedContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WaitViewAttachedContinuation waitViewAttachedContinuation = new WaitViewAttachedContinuation((Continuation) continuation);
        // Stores the flag at creation so invokeSuspend can return it.
        waitViewAttachedContinuation.attached = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) waitViewAttachedContinuation;
    }
}

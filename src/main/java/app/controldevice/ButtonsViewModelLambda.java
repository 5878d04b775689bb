package app.controldevice;

import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;

import app.ui.formatting.ButtonFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter$loadUi$buttonsViewModel$1", f = "ControlDevicePresenter.kt", l = {}, m = "invokeSuspend")
public final class ButtonsViewModelLambda extends SuspendLambda implements Function2 {
    public final ControlDevicePresenter presenter;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Each call builds a fresh instance and runs it at once, so no state carries over between
        // invocations.
        return new ButtonsViewModelLambda(this.presenter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Reads deviceCapabilities when the body runs, not at construction, so it sees the
        // presenter's current button ids and engine type.
        return x.l.f.I(((ButtonFactory) this.presenter.buttonFactory.getValue()).createButtons(this.presenter.deviceCapabilities.buttonIds, x.l.j.a_4, this.presenter.deviceCapabilities.engineType, null));
    }

    public ButtonsViewModelLambda(ControlDevicePresenter controlDevicePresenter, Continuation<? super ButtonsViewModelLambda> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = controlDevicePresenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the presenter and continuation are carried into the
        // new instance.
        return (Continuation<Unit>) (Continuation) new ButtonsViewModelLambda(this.presenter, (Continuation) continuation);
    }
}

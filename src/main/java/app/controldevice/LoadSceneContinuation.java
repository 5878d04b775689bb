package app.controldevice;

import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter", f = "ControlDevicePresenter.kt", l = {278, 281, 283}, m = "loadScene")
public final class LoadSceneContinuation extends ContinuationImpl {
    public Object state;
    public Object value;
    public int flags;
    public final ControlDevicePresenter presenter;

    public LoadSceneContinuation(ControlDevicePresenter controlDevicePresenter, Continuation<? super LoadSceneContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = controlDevicePresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of flags marks the continuation as resumed, so loadScene reuses this object
        // instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        return ControlDevicePresenter.loadScene(this.presenter, this);
    }
}

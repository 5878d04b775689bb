package app.controldevice;

import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter", f = "ControlDevicePresenter.kt", l = {323, 325, 328, 545}, m = "loadUi")
public final class LoadUiContinuation extends ContinuationImpl {
    public Object state;
    public Object value;
    public Object value2;
    public Object value3;
    public int flags;
    public final ControlDevicePresenter presenter;

    public LoadUiContinuation(ControlDevicePresenter controlDevicePresenter, Continuation<? super LoadUiContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = controlDevicePresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result goes into value3; state, value and value2 keep the saved locals.
        this.value3 = result;
        // The sign bit of flags marks the continuation as resumed, so loadUi reuses this object.
        this.flags |= Integer.MIN_VALUE;
        return ControlDevicePresenter.loadUi(this.presenter, this);
    }
}

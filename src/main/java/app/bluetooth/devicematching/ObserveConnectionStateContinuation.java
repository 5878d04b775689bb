/*
 * Keeps the suspended state of DeviceMatchingPresenter.observeDeviceConnectionState so it can be
 * resumed; that method can suspend at two points.
 */
package app.bluetooth.devicematching;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter", f = "DeviceMatchingPresenter.kt", l = {114,
        128}, m = "observeDeviceConnectionState")
public final class ObserveConnectionStateContinuation extends ContinuationImpl {

    // device, state, result and label are the values kept across a suspension.
    public Object device;
    public Object state;
    public Object result;
    public int label;
    public final DeviceMatchingPresenter presenter;

    public ObserveConnectionStateContinuation(DeviceMatchingPresenter presenter, Continuation<? super ObserveConnectionStateContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets label's top bit, then passes itself back into
        // observeDeviceConnectionState with null as the other argument.
        label |= 0x80000000;
        return DeviceMatchingPresenter.observeDeviceConnectionState(presenter, null, this);
    }
}

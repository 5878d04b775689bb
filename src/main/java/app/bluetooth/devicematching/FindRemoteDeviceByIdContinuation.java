/*
 * Keeps the suspended state of DeviceMatchingPresenter.findRemoteDeviceById so it can be resumed.
 * DebugMetadata names the class, source file and method for stack traces.
 */
package app.bluetooth.devicematching;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter", f = "DeviceMatchingPresenter.kt", l = 181, m = "findRemoteDeviceById")
public final class FindRemoteDeviceByIdContinuation extends ContinuationImpl {

    /**
     * deviceId, result and label are the values kept across a suspension of findRemoteDeviceById.
     */
    public long deviceId;
    public Object result;
    public int label;
    public final DeviceMatchingPresenter presenter;

    public FindRemoteDeviceByIdContinuation(DeviceMatchingPresenter presenter, Continuation<? super FindRemoteDeviceByIdContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return DeviceMatchingPresenter.findRemoteDeviceById(presenter, 0L, this);
    }
}

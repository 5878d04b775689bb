package app.repository.device;

import app.device.model.Device;
import app.device.model.DeviceApi;
import app.device.connection.ConnectionState;
import app.device.status.DeviceState;
import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Most methods take an untyped request object; callers must pass the kind the implementation
 * expects.
 */
public interface RecordingSource {
    Object clearAll(Continuation<? super Unit> continuation);

    Object currentStatus(Continuation<? super Result<Device>> continuation);

    Object getResult(Object request, Continuation<? super Result<? extends DeviceApi>> continuation);

    Object loadTrack(long id, Continuation<? super Result<DeviceState>> continuation);

    Object observe(Object request, Continuation<? super Flow<? extends ConnectionState>> continuation);

    Object reset(Continuation<? super Result<Unit>> continuation);

    /**
     * apply, pause, resume and stop return Unit without Result, so their outcomes are not reported
     * back.
     */
    Object apply(Device device, Object request, Continuation<? super Unit> continuation);

    Object pause(Object request, Continuation<? super Unit> continuation);

    Object resume(Object request, Continuation<? super Unit> continuation);

    Object stop(Object request, Continuation<? super Unit> continuation);
}

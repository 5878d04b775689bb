package app.repository.device;

import app.device.model.DeviceApi;
import app.device.connection.ConnectionState;
import app.device.connection.DeviceConnectionInfo;
import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All calls suspend; only getItem and observeItems return data, and the rest complete with Unit.
 */
public interface SessionSource {
    Object dispose(Object request, Continuation<? super Unit> continuation);

    Object flush(Continuation<? super Unit> continuation);

    Object getItem(Object request, Continuation<? super Result<? extends DeviceApi>> continuation);

    /**
     * insertItem needs both the connection info and the request object it belongs to.
     */
    Object insertItem(DeviceConnectionInfo deviceConnectionInfo, Object request, Continuation<? super Unit> continuation);

    Object observeItems(Object request, Continuation<? super Flow<? extends ConnectionState>> continuation);

    Object refresh(Object request, Continuation<? super Unit> continuation);

    /**
     * setEnabled is the only call not tied to a request object.
     */
    Object setEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object deleteItem(Object request, Continuation<? super Unit> continuation);
}

package app.alarm.flow;

import app.bluetooth.model.ConnectionState;
import app.device.command2.Command;
import app.device.command2.SimpleCommand;
import app.device.command2.UcrCommandResponse;
import app.device.event.DeviceEvent;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.status.DeviceState;
import app.usecase.base.Result;

import java.io.Closeable;
import java.util.List;

import x.j;
import x.n.d;

import y.a.k2.f;
import y.a.k2.n0;

/**
 * Extends Closeable, so a connection fits try-with-resources; close, disconnect and reset remain
 * separate operations.
 */
public interface DeviceConnection extends Closeable {

    f<DeviceEvent> getResponses();

    n0<ConnectionState> getConnectionStates();

    n0<DeviceState> getStateFlow();

    Object getStatus(d<? super j> continuation);

    Object sendCommand(Command oldCommand, d<? super Result<j>> continuation);

    /**
     * Takes both raw bytes and the PIN text, and answers with a Result like sendCommand.
     */
    Object sendPin(byte[] data, String pin, d<? super Result<j>> continuation);

    Object sendRequest(SimpleCommand customTaskItemCommand, d<? super Result<UcrCommandResponse>> continuation);

    Object readTelemetry(d<? super Result<byte[]>> continuation);

    Object readEvents(boolean wcType, int startLevel, d<? super Result<? extends List<? extends BaseDeviceHistoryEvent>>> continuation);

    long getTimestamp();

    Object isConnected(d<? super Boolean> continuation);

    void disconnect();

    Object reset(d<? super j> continuation);
}

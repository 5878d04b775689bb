package app.device.model;

import kotlin.Unit;
import app.cache.param.DeviceEventParam;
import app.device.command.CommandResponseFromDevice;
import app.device.command.DeviceCommand;
import app.device.config.ConnectionType;
import app.device.event.DeviceEvent;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.settings.DeviceSettings;
import app.device.settings.ExtendedDeviceSettings;
import app.device.status.DeviceState;
import app.track.model2.TrackPoint;
import app.usecase.base.Result;

import java.util.List;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Operations on one device. Methods that take a Continuation are suspending calls, so their Object
 * return is either the result or a suspension marker.
 */
public interface DeviceApi {
    /**
     * The stream accessors return Result, so getting a stream can itself fail.
     */
    Result<Flow<DeviceEvent>> observeEvents();

    Result<Flow<TrackPoint>> observeBluetooth();

    Result<StateFlow<DeviceState>> observeDeviceState();

    Object saveSettings(DeviceSettings deviceSettings, Continuation<? super Result<Unit>> continuation);

    Object getEventsHistory(DeviceEventParam deviceEventParam, Continuation<? super Result<? extends List<? extends BaseDeviceHistoryEvent>>> continuation);

    Object getSettings(Continuation<? super Result<ExtendedDeviceSettings>> continuation);

    /**
     * Asks whether this device can be reached over the given connection type.
     */
    boolean hasFeature(ConnectionType connectionType);

    Device connectionInfo();

    Object readLastResponse(Continuation<? super Result<CommandResponseFromDevice>> continuation);

    Object sendCommand(DeviceCommand deviceCommand, Continuation<? super Result<CommandResponseFromDevice>> continuation);
}

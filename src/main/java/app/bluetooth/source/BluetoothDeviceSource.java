package app.bluetooth.source;

import app.bluetooth.scan2.DeviceScanResult;
import app.bluetooth.scan2.ToggleState;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BluetoothDeviceSource {
    /**
     * observeDevices and scan take only a continuation and return no Result wrapper.
     */
    Object observeDevices(Continuation<? super Flow<? extends ToggleState>> continuation);

    /**
     * pair and unpair take the device address string and report the outcome as a Boolean inside
     * Result.
     */
    Object pair(String address, Continuation<? super Result<Boolean>> continuation);

    Object scan(Continuation<? super Flow<DeviceScanResult>> continuation);

    Object unpair(String address, Continuation<? super Result<Boolean>> continuation);
}

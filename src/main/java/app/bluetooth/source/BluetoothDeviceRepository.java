/*
 * Adapts a BluetoothDeviceSource to the PreferenceRepository interface. Each of the four
 * overridden methods forwards its arguments and continuation straight to one source call and
 * returns that call's value unchanged, so all suspension and results come from the source.
 */
package app.bluetooth.source;

import app.bluetooth.scan2.DeviceScanResult;
import app.bluetooth.scan2.ToggleState;
import app.data.repository.PreferenceRepository;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class BluetoothDeviceRepository implements PreferenceRepository {
    public final BluetoothDeviceSource source;

    public BluetoothDeviceRepository(BluetoothDeviceSource bluetoothDeviceSource) {
        // Throws at construction if the source is null, so the forwarding methods can call it
        // without a check.
        Intrinsics.checkNotNullParameter(bluetoothDeviceSource, "bluetoothDeviceSource");
        this.source = bluetoothDeviceSource;
    }

    @Override
    public Object observeNotifications(Continuation<? super Flow<DeviceScanResult>> continuation) {
        return this.source.scan(continuation);
    }

    @Override
    public Object observeSettings(Continuation<? super Flow<? extends ToggleState>> continuation) {
        return this.source.observeDevices(continuation);
    }

    @Override
    public Object savePin(String address, Continuation<? super Result<Boolean>> continuation) {
        // The address goes to the source's pair call, and nothing is stored here.
        return this.source.pair(address, continuation);
    }

    @Override
    public Object validatePin(String address, Continuation<? super Result<Boolean>> continuation) {
        return this.source.unpair(address, continuation);
    }
}

/*
 * Broadcast receiver that refreshes a BluetoothStateMonitor: each received intent makes it store
 * the monitor's freshly computed state in stateFlow.
 */
package ru.melritra.evo.ble.repository.manager.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.state.BluetoothStateMonitor;

public final class StateChangeReceiver extends BroadcastReceiver {
    public final BluetoothStateMonitor $bluetoothManager;

    public StateChangeReceiver(BluetoothStateMonitor bluetoothManager) {
        this.$bluetoothManager = bluetoothManager;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        BluetoothStateMonitor bluetoothManager = this.$bluetoothManager;
        // Intent and context are ignored; the state comes from currentState(), so any registered
        // broadcast triggers the same refresh.
        bluetoothManager.stateFlow.setValue(bluetoothManager.currentState());
    }
}

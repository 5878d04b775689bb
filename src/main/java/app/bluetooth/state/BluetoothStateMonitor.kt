/*
 * Tracks whether the Bluetooth adapter is on as a StateFlow, seeded from the adapter when the
 * monitor is built. A broadcast receiver for adapter state changes is registered on the first
 * getStatusFlow call only. close unregisters it and clears the field, so a later getStatusFlow
 * registers a fresh one.
 */
package app.bluetooth.state

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import app.bluetooth.scan2.ToggleState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melritra.evo.ble.repository.manager.bluetooth.StateChangeReceiver

class BluetoothStateMonitor(private val context: Context) : BluetoothStateSource {
    /**
     * This is declared before stateFlow because that initializer calls currentState, which reads
     * this field.
     */
    private val bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    @JvmField
    val stateFlow = MutableStateFlow(currentState())

    private var receiver: BroadcastReceiver? = null

    override fun getStatusFlow(): StateFlow<ToggleState> {
        // Repeated calls reuse the registered receiver and return the same flow.
        if (receiver == null){
            val inte = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
            receiver = StateChangeReceiver(this@BluetoothStateMonitor)

            context.registerReceiver(receiver, inte)
        }
        return stateFlow
    }

    /**
     * A device with no Bluetooth adapter reads as DISABLED.
     */
    fun currentState(): ToggleState =
        if (bluetoothManager.adapter?.isEnabled == true) {
            ToggleState.ENABLED
        } else {
            ToggleState.DISABLED
        }

    override fun close() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}

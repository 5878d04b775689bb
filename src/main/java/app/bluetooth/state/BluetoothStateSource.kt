package app.bluetooth.state

import app.bluetooth.scan2.ToggleState
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the phone's Bluetooth is on, as a flow that follows the adapter; close stops following.
 */
interface BluetoothStateSource : AutoCloseable {
    fun getStatusFlow(): StateFlow<ToggleState>

    override fun close()
}

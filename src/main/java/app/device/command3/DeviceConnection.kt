/*
 * A Closeable link that connects and disconnects, sends Frames and checks readiness by suspending
 * calls, and publishes ConnectionState as a StateFlow.
 */
package app.device.command3

import app.bluetooth.model.ConnectionState
import kotlinx.coroutines.flow.StateFlow
import java.io.Closeable

interface DeviceConnection : Closeable {

    fun events(): StateFlow<ConnectionState>

    fun connect(): Boolean

    fun disconnect()

    suspend fun sendFrame(frame: Frame)

    suspend fun checkReady(): Boolean
}

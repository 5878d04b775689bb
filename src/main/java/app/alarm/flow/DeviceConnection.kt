/*
 * A Closeable connection to one device: DeviceEvent responses as a Flow, ConnectionState and
 * DeviceState as StateFlows, and suspending calls that send a Command, a PIN with its data, or a
 * SimpleCommand request whose Result carries a UcrCommandResponse, and that read telemetry bytes
 * or history events.
 */
package app.alarm.flow

import app.bluetooth.model.ConnectionState
import app.device.command2.Command
import app.device.command2.SimpleCommand
import app.device.command2.UcrCommandResponse
import app.device.event.DeviceEvent
import app.device.history.BaseDeviceHistoryEvent
import app.device.status.DeviceState
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.io.Closeable

interface DeviceConnection : Closeable {

    val responses: Flow<DeviceEvent>

    val connectionStates: StateFlow<ConnectionState>

    val stateFlow: StateFlow<DeviceState>

    suspend fun getStatus()

    suspend fun sendCommand(oldCommand: Command): Result<Unit>

    suspend fun sendPin(data: ByteArray, pin: String): Result<Unit>

    suspend fun sendRequest(customTaskItemCommand: SimpleCommand): Result<UcrCommandResponse>

    suspend fun readTelemetry(): Result<ByteArray>

    suspend fun readEvents(wcType: Boolean, startLevel: Int): Result<List<BaseDeviceHistoryEvent>>

    val timestamp: Long

    suspend fun isConnected(): Boolean

    /**
     * disconnect does not suspend, unlike reset and isConnected, so it can be called outside a
     * coroutine.
     */
    fun disconnect()

    suspend fun reset()
}

package app.alarm.flow

import app.bluetooth.model.ConnectionState
import app.core.ble.device.protocol.command.CommandSender
import app.core.ble.device.protocol.command.message.ControlCommand
import app.alarm.flow.CurrentStateRequest
import app.core.ble.device.protocol.command.message.EventsHistoryRecord
import app.core.ble.device.protocol.command.message.EventsHistoryResult
import app.core.ble.device.protocol.command.message.Message
import app.core.ble.device.protocol.command.message.UcrCommand
import app.core.ble.device.protocol.command.message.UcrResponse
import app.core.ble.device.protocol.frame.Packet
import app.device.status.DeviceState
import app.core.domain.model.alarm.state.status.OnlineStatus
import app.logging2.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Wraps one BLE alarm link: connection states and incoming packets are read as flows, and commands
 * go out through commandSender.
 */
class PandoraBleAlarmDeviceFacadeImpl(
    private val connectionStates: Flow<ConnectionState>,
    private val packets: Flow<Packet>,
    private val commandSender: CommandSender,
    private val deviceState: StateFlow<DeviceState>
) {

    /**
     * Returns the first final state, even when it is DISCONNECTED, and skips any intermediate
     * states before it.
     */
    suspend fun connect(): ConnectionState {
        // Waits until the link settles in either final state
        val connectionState = connectionStates.first { state ->
            state == ConnectionState.CONNECTED || state == ConnectionState.DISCONNECTED
        }
        return connectionState
    }

    /**
     * Suspends until deviceState holds a nonzero id and ONLINE status, and each state seen before
     * that, including the current one, triggers a state request. For example, id 0 sends a
     * request, then id 42 with ONLINE is returned without one.
     */
    suspend fun initializeDevice(): DeviceState {
        val state = coroutineScope {
            deviceState
                .onEach { state ->
                    Logger.log(TAG, "Receiving state. id is ${state.deviceId}")
                    if (state.deviceId == 0L || state.status != OnlineStatus.ONLINE) {
                        requestCurrentState()
                    }
                }
                .first { state -> state.deviceId != 0L && state.status == OnlineStatus.ONLINE }
        }
        return state
    }

    /**
     * coroutineScope waits for its launched child, so this returns only after send completes.
     */
    private suspend fun requestCurrentState() = coroutineScope {
        launch { commandSender.send(CurrentStateRequest) }
    }

    /**
     * Like requestCurrentState, this suspends until the send finishes.
     */
    suspend fun sendControlCommand(command: ControlCommand) = coroutineScope {
        launch { commandSender.send(command) }
    }

    /**
     * Sends the command as collection starts and skips UcrResponse messages with other ids; with
     * id 5, responses for 3 and then 5 return the second.
     */
    suspend fun sendControlUcrCommand(command: UcrCommand): UcrResponse = coroutineScope {
        packets.map { packet -> packet.message }
            .filterIsInstance<UcrResponse>()
            .onStart { commandSender.send(command) }
            .first { response -> response.commandId == command.id }
    }

    /**
     * The request is sent once while waiting for an EventsHistoryRecord, whose value is dropped,
     * then sent again until an EventsHistoryResult arrives.
     */
    suspend fun getEventsHistory(request: Message): EventsHistoryResult {
        sendCommandWithResponse<EventsHistoryRecord>(request)
        return sendCommandWithResponse<EventsHistoryResult>(request)
    }

    /**
     * Returns the first incoming message of type T, whatever command it answers.
     */
    private suspend inline fun <reified T : Message> sendCommandWithResponse(command: Message): T =
        packets.map { packet -> packet.message }
            .filterIsInstance<T>()
            .onStart { commandSender.send(command) }
            .first()

    companion object {
        private const val TAG = "PandoraBleAlarmDeviceFacade"
    }
}

package app.ble.alarm.device

import app.device.command2.Command
import app.device.command2.CommandResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription

// The command is sent once the caller starts collecting, so no response is missed.
fun DeviceLink.sendCommandWithResponse(command: Command): Flow<CommandResponse> =
    CommandResponseFlow(responseFlow.onSubscription { sendCommand(command) })

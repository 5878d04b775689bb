/*
 * Takes Commands by a suspending send and shares parsed frames as a SharedFlow.
 */
package app.ble.alarm.device

import app.device.command2.Command
import app.device.command3.ParsedCommand
import kotlinx.coroutines.flow.SharedFlow

interface DeviceLink {

    val responseFlow: SharedFlow<ParsedCommand>

    suspend fun sendCommand(oldCommand: Command)
}

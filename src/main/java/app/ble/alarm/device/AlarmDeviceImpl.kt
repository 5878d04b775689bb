/*
 * Adapts a device connection into a device link: each outgoing command is wrapped in an alarm
 * control frame before sending, and incoming frames are narrowed to parsed commands.
 */
package app.ble.alarm.device

import app.ble.flow.BleDeviceImpl
import app.device.command2.Command
import app.device.command3.AlarmControlCommand
import app.device.command3.DeviceConnection
import app.device.command3.ParsedCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn

internal class AlarmDeviceImpl(
    private val bleDevice: DeviceConnection,
    deviceScope: CoroutineScope,
) : DeviceLink {
    override suspend fun sendCommand(command: Command) {
        bleDevice.sendFrame(AlarmControlCommand(command))
    }

    /**
     * Sharing starts eagerly in the device scope with no replay, so a subscriber sees only the
     * parsed commands that arrive after it subscribes.
     */
    override val responseFlow: SharedFlow<ParsedCommand> =
        (this.bleDevice as BleDeviceImpl).frames
            .filterIsInstance<ParsedCommand>()
            .shareIn(deviceScope, SharingStarted.Eagerly)
}

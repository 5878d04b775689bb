/*
 * Sends a time-synchronisation command through the device link, suspending until the send returns.
 */
package app.alarm.flow

import app.ble.alarm.device.DeviceLink
import app.device.command2.SyncTimeCommand
import kotlinx.coroutines.coroutineScope

internal class BleAlarmDeviceFacadeImpl(
    private val commandSource: DeviceLink,
) {
    suspend fun syncTime() {
        coroutineScope {
            commandSource.sendCommand(SyncTimeCommand())
        }
    }
}

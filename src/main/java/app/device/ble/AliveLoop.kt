/*
 * Asks the device for its status once, waits one second and resets it, then asks for status every
 * two seconds until the given scope is cancelled.
 */
package app.device.ble

import app.alarm.flow.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AliveLoop(
    private val scope: CoroutineScope,
    private val device: DeviceConnection
) {
    suspend fun run(){
        device.getStatus()
        delay(1000)
        device.reset()
        while (scope.isActive) {
            device.getStatus()
            delay(2000)
        }
    }
}

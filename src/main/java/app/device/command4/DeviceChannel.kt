/*
 * Sends a Command with a Boolean answer and shares ResponseBase values as a SharedFlow.
 */
package app.device.command4

import kotlinx.coroutines.flow.SharedFlow

interface DeviceChannel {
    suspend fun observeResponses(): SharedFlow<ResponseBase>
    suspend fun sendCommand(command: Command): Boolean
}

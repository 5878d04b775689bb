/*
 * Passes one device command to the service's sendCommand.
 */
package app.connectivity.network

import app.device.command.DeviceCommand
import app.usecase.base.Result
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.sendCommand

/**
 * Forwards one command to the device through the service.
 */
internal suspend fun sendCommandLambda(
    service: PandoraDeviceNetworkService,
    value: DeviceCommand
): Result<*> {
    // The Result comes back as is and is not inspected here, so callers must check it for failure
    // themselves.
    return service.sendCommand(value)
}

package app.connectivity.network

import app.device.settings.DeviceSettings
import app.usecase.base.Result
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.sendSettings

/**
 * Forwards one settings mutation to the device through the service.
 */
internal suspend fun sendAlarmSettingsLambda(
    service: PandoraDeviceNetworkService,
    value: DeviceSettings
): Result<Unit> {
    // The service result is returned as is, with no retry here.
    return service.sendSettings(value)
}

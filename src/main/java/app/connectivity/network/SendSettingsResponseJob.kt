/*
 * Sends settings with a timeout through the service's connection use case when invoked.
 */
package app.connectivity.network

import app.device.settings.DeviceSettings
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

class SendSettingsResponseJob(
    private val service: PandoraDeviceNetworkService,
    private val timeoutMillis: Long,
    private val settings: DeviceSettings
) {

    suspend operator fun invoke() =
        service.getConnectionUseCase().setPreference(timeoutMillis, settings)
}

package app.connectivity.network

import app.account.Account
import app.data.repository.MediaRepository
import app.data.repository.TemperatureRepository
import org.device.state.ext.hasCoordinates
import app.device.config.DeviceCapabilities
import app.device.connection.DeviceConnectionInfo
import car.signal.state.ConnectionMode
import app.device.status.DeviceConfig
import app.device.status.DeviceState
import app.device.status.DeviceStateFlowManager2
import app.logging2.Log.INSTANCE as Log
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.getDeviceRepository
import app.sensor.reading.TemperatureReading
import app.usecase.base.Result
import car.signal.state.ForecastSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import java.util.concurrent.CancellationException

/**
 * Coroutine job started while initializing the device state flow.
 *
 * This job:
 * - Runs continuously while the coroutine scope is active
 * - Retrieves the device settings while the device is online
 * - Fetches weather data from external source when needed
 * - Updates device configuration with external data
 * - Implements different delay strategies based on device state
 */
internal class InitStateFlowJob(
    private val stateFlow: DeviceStateFlowManager2,
    private val service: PandoraDeviceNetworkService,
    private val deviceInfo: DeviceConnectionInfo
) {
    /**
     * Executes the initial state flow job.
     * Runs a continuous loop with different delays based on device state conditions.
     *
     * The job:
     * 1. Checks if device is online and eligible for buffer writing
     * 2. Retrieves the device configuration
     * 3. Fetches external weather data if device uses weather service
     * 4. Updates device state with external data
     * 5. Saves final state to repository
     *
     * @param scope The coroutine scope to run the job in
     */
    suspend fun run(scope: CoroutineScope) {
        // Cancellation is excluded from logging below; the disconnect-free exit leaves the loop
        // silently. A cancellation thrown inside the inner try is first caught there, and the 60 s
        // retry delay then rethrows it because the coroutine is cancelled, so it still ends up
        // here.
        try {
            // The loop follows the given scope's activity, not only this coroutine's; state is
            // re-read on every pass.
            while (scope.isActive) {
                try {

                    // Get current device state
                    val state: DeviceState = stateFlow.state.value
                    // Check if device is online and eligible for processing
                    if (state.deviceStateStatus != ConnectionMode.ONLINE ||
                        !state.hasCoordinates()) {
                        // Wait before checking again if device is offline or not eligible
                        delay(5000)
                        // Offline or ineligible devices are polled every 5 s (5000 ms) until both
                        // checks pass.
                        continue
                    }

                    // Get device preferences repository for configuration
                    val repository = service.devicePreferences
                    // A failed cast or a thrown fetch error falls into the catch below and waits
                    // 60 s before the next pass.
                    val response = repository.fetchPictureConfig()

                    // Check if response is successful and contains capabilities
                    val initState = (if (response is Result.Success) {
                        response.value as DeviceCapabilities?
                    } else {
                        // A failed or null config loops back with no delay, so the next attempt
                        // starts at once unless the device has gone offline.
                        continue // Skip to next iteration if config fetch failed
                    }) ?: continue // Skip if capabilities are null

                    // Handle weather data if device uses weather service
                    if (initState.outTemperatureSource == ForecastSource.WEATHER_SERVICE) {
                        // Get current account information
                        val userStateResponse = service.pairingUseCase.latest()

                        val userState = (if (userStateResponse is Result.Success) {
                            userStateResponse.value as Account?
                        } else {
                            // Missing account info also restarts the pass with no delay.
                            continue // Skip if account info is unavailable
                        }) ?: continue // Skip if account is null

                        // Get weather data from external source
                        val repositoryT = service.settingsRepository
                        // The request uses the latest state's coordinates, narrowed to Float, and
                        // the account's temperature unit.
                        val response = repositoryT.fetchTemperature(
                            state.latitude.toFloat(),
                            state.longitude.toFloat(),
                            userState.temperatureType
                        )

                        // Extract temperature reading
                        val reading = if (response is Result.Success) {
                            // A failed weather fetch does not stop the pass: a null temperature is
                            // sent, and the one-hour wait below still applies.
                            response.value as TemperatureReading?
                        } else null

                        // Update device state with external weather data
                        stateFlow.updateDeviceState(
                            DeviceConfig(
                                temperature = reading?.temperature?.toInt()
                            )
                        )

                        // Save updated state to repository
                        val repositoryD = service.getDeviceRepository()
                        // This stores the state read after the update, so the saved copy includes
                        // the new temperature.
                        repositoryD.putItem(deviceInfo.deviceInfo.id, stateFlow.state.value)

                        // Wait longer since we successfully updated data
                        delay(60 * 60000)// 1 hour

                    } else {
                        // Wait moderate delay if device doesn't use external weather service
                        delay(10000)
                    }

                } catch (ex: Exception) {
                    // Wait longer before retrying on error
                    delay(60 * 1000)
                }
            }
        } catch (e: Throwable) {
            // Only non-cancellation errors are logged.
            if (e !is CancellationException) Log.logError(e)
        }
    }
}

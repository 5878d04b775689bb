/*
 * Updates the connection type in the stored device capabilities. The picture config is read first;
 * without a profile, a LocalProfileNotFound failure is returned, and otherwise a copy carrying the
 * new type is written through updatePlaylist.
 */
package app.device.usecase

import app.data.repository.MediaRepository
import app.device.config.ConnectionType
import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import ru.melritra.domain.exception.device.LocalProfileNotFoundException
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class SaveCurrentDeviceConnectionTypeUseCase(
    private val deviceProfileRepository: MediaRepository
) : UseCaseWithParametersBase<ConnectionType, Unit>() {

    override suspend fun run(connectionType: ConnectionType): Result<Unit> {
        val configResult = deviceProfileRepository.fetchPictureConfig()
        // A failed read and a successful read with a null value are treated alike, and both end in
        // the not-found failure below.
        val deviceProfile =
            (if (configResult is Result.Success) configResult.value else null) as DeviceCapabilities?
        return if (deviceProfile == null) {
            // The same message text goes into both the exception and the failure, and nothing is
            // written to the repository on this path.
            Result.Failure.LocalProfileNotFound(
                LocalProfileNotFoundException("Local device profile was not found"),
                "Local device profile was not found"
            )
        } else {
            // Only connectionType changes; every other stored field is kept, and the update
            // result is returned unchanged.
            deviceProfileRepository.updatePlaylist(
                DeviceCapabilities(
                    deviceProfile.buttonIdList, deviceProfile.mainStatusIdList,
                    deviceProfile.additionalStatusIdList, deviceProfile.fuelSource,
                    deviceProfile.outTemperatureSource, deviceProfile.mileageSource,
                    connectionType, deviceProfile.engineType
                )
            )
        }
    }
}

/*
 * Use case that looks up one RemoteDeviceProfile by handing a DeviceKeyParam to the repository's
 * searchTracks.
 */
package app.device.usecase

import app.device.config.RemoteDeviceProfile
import app.device.param.DeviceKeyParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** One device profile, by the device id. */
class FetchDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<DeviceKeyParam, RemoteDeviceProfile>() {
    /**
     * Returns the repository's Result directly, so a failed lookup reaches the caller as that
     * Result's failure.
     */
    override suspend fun run(input: DeviceKeyParam): Result<RemoteDeviceProfile> = deviceRepository.searchTracks(input)
}

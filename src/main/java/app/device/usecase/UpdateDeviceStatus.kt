/*
 * Use case that writes DeviceCapabilities through updatePlaylist; it is the counterpart of
 * GetActiveDevice, which reads that type.
 */
package app.device.usecase

import app.data.repository.MediaRepository
import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Saves the active device's capabilities, as GetActiveDevice gives them. */
class UpdateDeviceStatus(private val deviceProfileRepository: MediaRepository) : UseCaseWithParametersBase<DeviceCapabilities, Unit>() {
    /**
     * The capabilities object is passed whole; the Result<Unit> says only whether the repository
     * accepted it.
     */
    override suspend fun run(input: DeviceCapabilities): Result<Unit> = deviceProfileRepository.updatePlaylist(input)
}

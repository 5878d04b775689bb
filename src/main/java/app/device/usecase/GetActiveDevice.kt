/*
 * Parameterless use case that reads DeviceCapabilities from the repository's fetchPictureConfig;
 * UpdateDeviceStatus writes the same type back.
 */
package app.device.usecase

import app.data.repository.MediaRepository
import app.device.config.DeviceCapabilities
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The active device's capabilities (its engine type among them). */
class GetActiveDevice(private val deviceProfileRepository: MediaRepository) : UseCaseBase<DeviceCapabilities>() {
    /**
     * Nothing is cached here: each run asks the repository again and returns its Result unchanged.
     */
    override suspend fun run(): Result<DeviceCapabilities> = deviceProfileRepository.fetchPictureConfig()
}

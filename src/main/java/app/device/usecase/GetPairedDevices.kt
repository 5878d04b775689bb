/*
 * Parameterless use case that returns one RemoteDeviceProfile, the current one, from
 * fetchCurrentTrack.
 */
package app.device.usecase

import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The current device's remote profile. */
class GetPairedDevices(private val deviceRepository: MediaRepository) : UseCaseBase<RemoteDeviceProfile>() {
    /**
     * Returns the repository's Result unchanged, whether it is a success or a failure.
     */
    override suspend fun run(): Result<RemoteDeviceProfile> = deviceRepository.fetchCurrentTrack()
}

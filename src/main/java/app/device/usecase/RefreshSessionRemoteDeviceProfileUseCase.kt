/*
 * Picks the remote device profile for the session. The first-track fetch wins only when it
 * succeeds with a profile whose features set hasInternet to false; otherwise the current-track
 * fetch decides.
 */
package app.device.usecase

import app.data.repository.MediaRepository
import app.device.config.RemoteDeviceProfile
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class RefreshSessionRemoteDeviceProfileUseCase(
    private val deviceProfileRepository: MediaRepository
) : UseCaseBase<RemoteDeviceProfile?>() {

    override suspend fun run(): Result<RemoteDeviceProfile?> {
        val firstTrackResult = deviceProfileRepository.fetchFirstTrack()
        val firstTrackProfile =
            (if (firstTrackResult is Result.Success) firstTrackResult.value else null) as RemoteDeviceProfile?
        // The first profile is returned only when its features explicitly report no internet access
        return if (firstTrackProfile?.deviceFeatures?.hasInternet == false) {
            Result.Success(firstTrackProfile)
        } else {
            // A failed, null or feature-less first result lands here, and this fetch's result,
            // success or failure, is returned as is.
            deviceProfileRepository.fetchCurrentTrack()
        }
    }
}

/*
 * Use case that hands an EditDeviceProfileParam to the repository's deleteTrack and reports the
 * outcome as Result<Unit>.
 */
package app.device.usecase

import app.device.param.EditDeviceProfileParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Saves a device profile's edited name. */
class SyncDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<EditDeviceProfileParam, Unit>() {
    /**
     * Only success or failure comes back; this call gives the caller no updated profile.
     */
    override suspend fun run(input: EditDeviceProfileParam): Result<Unit> = deviceRepository.deleteTrack(input)
}

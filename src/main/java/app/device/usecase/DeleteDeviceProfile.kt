/*
 * Use case whose run passes a DeviceIdParam straight to the repository's removeTrack.
 */
package app.device.usecase

import app.device.param.DeviceIdParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Deletes a device from the account. */
class DeleteDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<DeviceIdParam, Unit>() {
    /**
     * The repository's Result is returned unchanged; no failure is caught or mapped here.
     */
    override suspend fun run(input: DeviceIdParam): Result<Unit> = deviceRepository.removeTrack(input)
}

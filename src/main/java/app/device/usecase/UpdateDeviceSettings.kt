package app.device.usecase

import app.device.config.RemoteDeviceProfile
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Makes a device profile the current device, the one the control screen shows. */
class UpdateDeviceSettings(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<RemoteDeviceProfile, Unit>() {
    override suspend fun run(input: RemoteDeviceProfile): Result<Unit> = deviceRepository.saveTrack(input)
}

package app.device.usecase

import app.device.param.EditDeviceProfilePhotoParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Uploads a device profile's photo; the result is the photo's address. */
class ResetDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<EditDeviceProfilePhotoParam, String>() {
    override suspend fun run(input: EditDeviceProfilePhotoParam): Result<String> = deviceRepository.fetchTrackTitle(input)
}

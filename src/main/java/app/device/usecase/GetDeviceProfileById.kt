package app.device.usecase

import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** The event ids that a device sends as push messages, by the device id. */
class GetDeviceProfileById(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<Long, IntArray>() {
    override suspend fun run(input: Long): Result<IntArray> = deviceRepository.fetchTracks(input)
}

package app.device.usecase

import app.data.repository.MediaRepository
import app.device.param.DeviceEventListParam
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Saves the ids of the events that a device sends as pushes (its push rules). */
class RemoveDevice(private val repository: MediaRepository) : UseCaseWithParametersBase<DeviceEventListParam, Unit>() {
    override suspend fun run(input: DeviceEventListParam): Result<Unit> = repository.saveTracks(input.deviceId, input.eventList)
}

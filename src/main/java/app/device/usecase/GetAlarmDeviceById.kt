package app.device.usecase

import app.device.status.DeviceState
import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** The last known state of the alarm device with the given id, as the cloud holds it. */
class GetAlarmDeviceById(private val deviceRepository: RecordingSource) : UseCaseWithParametersBase<Long, DeviceState>() {
    override suspend fun run(params: Long): Result<DeviceState> = deviceRepository.loadTrack(params)
}

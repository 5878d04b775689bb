package app.device.usecase

import app.device.model.Device
import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The account's current alarm device, or a failure when there is none. */
class GetAlarmDevices(private val deviceRepository: RecordingSource) : UseCaseBase<Device>() {
    override suspend fun run(): Result<Device> = deviceRepository.currentStatus()
}

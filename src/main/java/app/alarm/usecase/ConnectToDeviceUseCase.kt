package app.alarm.usecase

import app.device.param.DeviceClientParam
import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class ConnectToDeviceUseCase(
    private val alarmDeviceRepository: RecordingSource
) : UseCaseWithParametersBase<DeviceClientParam, Result<Unit>>() {

    override suspend fun run(param: DeviceClientParam): Result<Unit> {
        // Named arguments keep deviceInfo and client from being swapped; Success follows whenever
        // apply returns without throwing.
        alarmDeviceRepository.apply(
            deviceInfo = param.deviceInfo,
            client = param.client,
        )
        return Result.Success(Unit)
    }
}

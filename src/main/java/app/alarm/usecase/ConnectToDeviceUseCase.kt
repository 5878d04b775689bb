/*
 * Wraps one repository call as a parameterized coroutine use case. The device info and the client
 * carried by the parameter go to apply, and the result carries no value.
 */
package app.alarm.usecase

import app.device.param.DeviceClientParam
import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class ConnectToDeviceUseCase(
    private val alarmDeviceRepository: RecordingSource
) : UseCaseWithParametersBase<DeviceClientParam, Unit>() {

    override suspend fun run(param: DeviceClientParam): Result<Unit> {
        // Success follows whenever apply returns without throwing.
        alarmDeviceRepository.apply(
            param.deviceInfo,
            param.client,
        )
        return Result.Success(Unit)
    }
}

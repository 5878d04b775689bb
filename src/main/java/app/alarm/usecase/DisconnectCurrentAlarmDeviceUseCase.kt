/*
 * Forwards whatever parameter it receives, null included, unchanged to the repository's resume,
 * then reports Success holding Unit once that call returns.
 */
package app.alarm.usecase

import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class DisconnectCurrentAlarmDeviceUseCase(
    private val alarmDeviceRepository: RecordingSource
) : UseCaseWithParametersBase<Any?, Unit>() {

    override suspend fun run(params: Any?): Result<Unit> {
        alarmDeviceRepository.resume(params)
        return Result.Success(Unit)
    }
}

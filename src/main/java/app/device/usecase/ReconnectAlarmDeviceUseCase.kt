/*
 * Hands the untyped parameter directly to the repository's pause and, once that call completes
 * without throwing, answers with Success holding Unit.
 */
package app.device.usecase

import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class ReconnectAlarmDeviceUseCase(
    private val alarmDeviceRepository: RecordingSource
) : UseCaseWithParametersBase<Any?, Unit>() {

    override suspend fun run(params: Any?): Result<Unit> {
        alarmDeviceRepository.pause(params)
        return Result.Success(Unit)
    }
}

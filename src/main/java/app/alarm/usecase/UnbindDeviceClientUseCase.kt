/*
 * Passes its untyped, possibly null parameter straight to the repository's stop, then returns
 * Success carrying Unit; nothing returned by stop is inspected.
 */
package app.alarm.usecase

import app.repository.device.RecordingSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

class UnbindDeviceClientUseCase(
    private val alarmDeviceRepository: RecordingSource
) : UseCaseWithParametersBase<Any?, Unit>() {

    override suspend fun run(params: Any?): Result<Unit> {
        alarmDeviceRepository.stop(params)
        return Result.Success(Unit)
    }
}

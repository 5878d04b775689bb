package app.bluetooth.usecase

import app.repository.device.SessionSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

class DestroyDeviceConnectionServiceUseCase(private val deviceServiceSource: SessionSource) :
    UseCaseBase<Unit>() {
    /**
     * Always reports success; an exception thrown by destroyService escapes instead of becoming a failure.
     */
    override suspend fun run(): Result<Unit> =
        Result.Success(deviceServiceSource.destroyService())
}

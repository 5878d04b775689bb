package app.device.usecase

import app.device.param.CreateDeviceProfileParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Registers a device on the account by its name, number (login) and code (password). */
class SaveDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<CreateDeviceProfileParam, Unit>() {
    override suspend fun run(input: CreateDeviceProfileParam): Result<Unit> = deviceRepository.updateSettings(input)
}

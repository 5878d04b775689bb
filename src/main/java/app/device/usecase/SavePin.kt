package app.device.usecase

import app.data.repository.NameRepository
import app.device.param.SaveDeviceServicePinParam
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Keeps the service PIN that the alarm unit asked for, by the device's id, for the next settings save. */
class SavePin(private val repository: NameRepository) : UseCaseWithParametersBase<SaveDeviceServicePinParam, Unit>() {
    override suspend fun run(input: SaveDeviceServicePinParam): Result<Unit> = repository.saveName(input.deviceId, input.pin)
}

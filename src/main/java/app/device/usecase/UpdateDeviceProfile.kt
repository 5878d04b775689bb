package app.device.usecase

import app.device.config.RemoteDeviceProfile
import app.device.param.DeviceInfoImageParam
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Adds a device found over Bluetooth to the account, with its avatar; the result is its new profile. */
class UpdateDeviceProfile(private val deviceRepository: MediaRepository) : UseCaseWithParametersBase<DeviceInfoImageParam, RemoteDeviceProfile>() {
    override suspend fun run(input: DeviceInfoImageParam): Result<RemoteDeviceProfile> = deviceRepository.createPlaylist(input.deviceInfo, input.deviceId, input.imageUri)
}

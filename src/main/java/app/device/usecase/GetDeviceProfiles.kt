/*
 * Parameterless use case that returns the account's devices as DeviceGroup entries through
 * fetchGenres.
 */
package app.device.usecase

import app.device.group.DeviceGroup
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The account's devices in their groups. */
class GetDeviceProfiles(private val deviceRepository: MediaRepository) : UseCaseBase<List<DeviceGroup>>() {
    /**
     * The Result passes through unchanged; any grouping happens in the repository, not here.
     */
    override suspend fun run(): Result<List<DeviceGroup>> = deviceRepository.fetchGenres()
}

/*
 * Parameterless use case that returns the whole list of RemoteDeviceProfile from fetchPlaylists,
 * not a number.
 */
package app.device.usecase

import app.device.config.RemoteDeviceProfile
import app.data.repository.MediaRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The account's device profiles, without their groups. */
class GetDeviceProfileCount(private val deviceRepository: MediaRepository) : UseCaseBase<List<RemoteDeviceProfile>>() {
    /**
     * The list is passed through as the repository returns it; nothing here counts, filters or
     * sorts it.
     */
    override suspend fun run(): Result<List<RemoteDeviceProfile>> = deviceRepository.fetchPlaylists()
}

/*
 * Fetches device playlists and group names from the repository in parallel, then joins them into
 * DeviceGroup objects that hold the devices each group's id list points to. A list comes back only
 * when both fetches succeed; otherwise a failure is passed on.
 */
package app.repository.device

import app.device.group.DeviceGroup
import app.usecase.base.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NetworkDeviceGroupsFetch(
    private val repository: DeviceProfileRepositoryImpl
) {
    suspend fun fetch(): Result<List<DeviceGroup>> = coroutineScope {
        // Both calls run at the same time; if either throws, coroutineScope cancels the other and
        // rethrows.
        val devices = async { repository.fetchPlaylists() }
        val groups = async { repository.networkDeviceSource.listNames() }

        val devicesFuture = devices.await()
        val groupsFuture = groups.await()

        if (devicesFuture is Result.Success && groupsFuture is Result.Success) {
            return@coroutineScope Result.Success(
                groupsFuture.value.map { group ->
                    DeviceGroup(
                        group.id,
                        group.name,
                        group.description,
                        // Follows the group's id order; ids without a matching device are skipped
                        group.devicesId.mapNotNull { deviceId ->
                            devicesFuture.value.firstOrNull { it.device.id == deviceId }
                        }
                    )
                }
            )
        }

        // When both fetches fail, the devices failure is returned.
        if (devicesFuture is Result.Failure) {
            return@coroutineScope devicesFuture
        }

        if (groupsFuture is Result.Failure) {
            return@coroutineScope groupsFuture
        }

        // Reached only when the results are not both Success and neither is a Failure.
        return@coroutineScope Result.Failure.NetworkFailure(Throwable(), "")
    }
}

/*
 * Parameterless use case that reads a single Device, not a list, from StorageSource.getAll.
 */
package app.device.usecase

import app.device.model.Device
import app.repository.device.StorageSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase

/** The device kept in the local cache. */
class GetCachedDeviceList(private val storage: StorageSource) : UseCaseBase<Device>() {
    /**
     * Returns the storage's Result as it comes, success or failure.
     */
    override suspend fun run(): Result<Device> = storage.getAll()
}

package app.bluetooth.usecase

import app.device.bluetooth.BluetoothFeatures
import app.repository.device.StorageSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** The Bluetooth information kept for a device's number, when it was matched over Bluetooth. */
class RemoveCachedDevice(private val storage: StorageSource) : UseCaseWithParametersBase<String, BluetoothFeatures>() {
    override suspend fun run(input: String): Result<BluetoothFeatures> = storage.getByKey(input)
}

package app.bluetooth.usecase

import app.bluetooth.usecase.param.SaveBluetoothInfoParam
import app.device.bluetooth.BluetoothFeatures
import app.repository.device.StorageSource
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Keeps the Bluetooth address of the alarm unit matched to a device, under the device's id. */
class SaveBluetoothInfo(private val storage: StorageSource) : UseCaseWithParametersBase<SaveBluetoothInfoParam, Unit>() {
    override suspend fun run(input: SaveBluetoothInfoParam): Result<Unit> =
        storage.setName(input.deviceId.toString(), BluetoothFeatures(true, input.address))
}

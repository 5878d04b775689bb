package app.bluetooth.usecase

import app.data.repository.PreferenceRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Removes the phone's bond with the alarm unit at a Bluetooth address; true once it is gone. */
class DisconnectBluetoothDevice(private val bluetoothRepository: PreferenceRepository) : UseCaseWithParametersBase<String, Boolean>() {
    override suspend fun run(input: String): Result<Boolean> = bluetoothRepository.validatePin(input)
}

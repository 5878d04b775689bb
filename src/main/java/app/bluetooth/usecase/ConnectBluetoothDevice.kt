package app.bluetooth.usecase

import app.data.repository.PreferenceRepository
import app.usecase.base.Result
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase

/** Bonds the phone with the alarm unit at a Bluetooth address; true once bonded. */
class ConnectBluetoothDevice(private val bluetoothRepository: PreferenceRepository) : UseCaseWithParametersBase<String, Boolean>() {
    override suspend fun run(input: String): Result<Boolean> = bluetoothRepository.savePin(input)
}

package app.bluetooth.usecase

import app.bluetooth.scan2.DeviceScanResult
import app.data.repository.PreferenceRepository
import kotlinx.coroutines.flow.Flow
import ru.melritra.domain.interactor.base.coroutines.SuspendedFlowUseCaseBase

/** The alarm units that a Bluetooth scan finds, as they are found. */
class GetBluetoothState(private val bluetoothRepository: PreferenceRepository) : SuspendedFlowUseCaseBase<DeviceScanResult>() {
    override suspend fun run(): Flow<DeviceScanResult> = bluetoothRepository.observeNotifications()
}

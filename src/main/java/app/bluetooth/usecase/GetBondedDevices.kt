package app.bluetooth.usecase

import app.bluetooth.scan2.ToggleState
import app.data.repository.PreferenceRepository
import kotlinx.coroutines.flow.Flow
import ru.melritra.domain.interactor.base.coroutines.SuspendedFlowUseCaseBase

/** Whether the phone's Bluetooth is on, and each change of it. */
class GetBondedDevices(private val bluetoothRepository: PreferenceRepository) : SuspendedFlowUseCaseBase<ToggleState>() {
    override suspend fun run(): Flow<ToggleState> = bluetoothRepository.observeSettings()
}

package app.bluetooth.bonding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.usecase.base.Result
import kotlinx.coroutines.flow.first
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.melritra.domain.exception.ble.BondingAlreadyStartedException
import ru.melritra.evo.ble.repository.manager.bonding.BondStatusFlowForDevice

class BondingManager(private val context: Context) : KoinComponent {
    val bluetoothAdapter by inject<BluetoothAdapter>()

    suspend fun createBond(address: String): Result<Boolean> {
        val device = bluetoothAdapter.getRemoteDevice(address)
        // An existing bond counts as success without starting a new one.
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            return Result.Success(true)
        }
        // A bond already in progress is reported as a failure rather than waited on.
        if (device.bondState == BluetoothDevice.BOND_BONDING) {
            val exception = BondingAlreadyStartedException(address, "Device is already bonding")
            return Result.Failure.UnknownFailure(
                exception,
                "Device is already bonding"
            )
        }
        // Bonding is started once the status flow's receiver is registered, so the system's broadcast
        // of the new bond state is not missed; if the system refuses to start bonding, the emitted
        // ERROR_NOT_STARTED ends the wait at once.
        val broadcastFlow = BondStatusFlowForDevice(context, address) { device.createBond() }
        val bondResult = broadcastFlow.first { state ->
            state == BondState.BONDED || state == BondState.ERROR_NOT_STARTED ||
                device.bondState == BluetoothDevice.BOND_NONE
        }
        // Only BONDED maps to true. A return to no bond also ends the wait and maps to false; other
        // states do not end it, so the call suspends until BONDED, ERROR_NOT_STARTED or no bond arrives.
        return Result.Success(bondResult == BondState.BONDED)
    }
}

/*
 * Puts one device-source interface over three helpers. Scanning goes to BleScanConfig, pairing to
 * BondingManager, and adapter state to the injected state source. Both helpers are built lazily
 * from the context on first use. Unpairing finds the bonded device by address and removes its bond
 * through reflection.
 */
package app.bluetooth2

import android.content.Context
import app.ble.scan.BleScanConfig
import app.bluetooth.bonding.BondingManager
import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.ToggleState
import app.bluetooth.source.BluetoothDeviceSource
import app.bluetooth.state.BluetoothStateSource
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

class BluetoothRepository(
    context: Context,
    val bluetoothManager: BluetoothStateSource
) : BluetoothDeviceSource {
    val stateManager by lazy { BleScanConfig(context) }
    val bondingManager by lazy { BondingManager(context) }

    override suspend fun scan(): Flow<DeviceScanResult> {
        return stateManager.scanForDevicesStuff()
    }

    override suspend fun pair(macAddress: String): Result<Boolean> {
        return bondingManager.createBond(macAddress)
    }

    override suspend fun unpair(macAddress: String): Result<Boolean> {
        // An address absent from the bonded devices counts as already unpaired and yields
        // Success(true).
        val device = bondingManager.bluetoothAdapter.bondedDevices.firstOrNull {
            it.address == macAddress
        } ?: return Result.Success(true)

        // removeBond is hidden API, so it is called via reflection
        var result = false
        // Any exception from the lookup or the call leaves result false, so a failed unbond
        // returns Success(false) rather than a failure.
        try {
            device.javaClass.getMethod("removeBond").invoke(device)
              .also { result = it as Boolean }
        } catch (e: Exception) {
        }

        return Result.Success(result)
    }

    override suspend fun observeDevices(): Flow<ToggleState> {
        return bluetoothManager.getStatusFlow()
    }
}

package app.bluetooth.source

import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.ToggleState
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

/**
 * A Kotlin interface, because its implementer is Kotlin suspend code; Java callers still pass the
 * continuation.
 */
interface BluetoothDeviceSource {
    /**
     * observeDevices and scan take only a continuation and return no Result wrapper.
     */
    suspend fun observeDevices(): Flow<ToggleState>

    /**
     * pair and unpair take the device address string and report the outcome as a Boolean inside
     * Result.
     */
    suspend fun pair(address: String): Result<Boolean>

    suspend fun scan(): Flow<DeviceScanResult>

    suspend fun unpair(address: String): Result<Boolean>
}

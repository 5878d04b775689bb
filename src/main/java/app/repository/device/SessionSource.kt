package app.repository.device

import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

/**
 * A connection service (Bluetooth or network) that clients bind to, each under its own key. A
 * Kotlin interface, because its implementers are Kotlin suspend code. All calls suspend; only
 * getCurrentConnectedAlarmDevice and observeAlarmDeviceConnectionState return data.
 */
interface SessionSource {
    suspend fun unbindClient(key: Any?)

    suspend fun destroyService()

    suspend fun getCurrentConnectedAlarmDevice(key: Any?): Result<DeviceApi>

    /**
     * connectToDevice needs both the connection info and the client key it belongs to.
     */
    suspend fun connectToDevice(item: DeviceConnectionInfo, key: Any?)

    suspend fun observeAlarmDeviceConnectionState(key: Any?): Flow<ConnectionState>

    suspend fun disconnect(key: Any?)

    /**
     * setEnabled is the only call not tied to a client key.
     */
    suspend fun setEnabled(enabled: Boolean)

    suspend fun deleteItem(key: Any?)
}

package app.repository.device

import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

/**
 * All calls suspend; only getItem and observeItems return data, and the rest complete with Unit.
 */
interface SessionSource {
    suspend fun dispose(request: Any?)

    suspend fun flush()

    suspend fun getItem(request: Any?): Result<DeviceApi>

    /**
     * insertItem needs both the connection info and the request object it belongs to.
     */
    suspend fun insertItem(deviceConnectionInfo: DeviceConnectionInfo, request: Any?)

    suspend fun observeItems(request: Any?): Flow<ConnectionState>

    suspend fun refresh(request: Any?)

    /**
     * setEnabled is the only call not tied to a request object.
     */
    suspend fun setEnabled(enabled: Boolean)

    suspend fun deleteItem(request: Any?)
}

/*
 * Declares a suspending device source with these operations: a status lookup, a result lookup,
 * track state by id, a connection-state flow, a reset and a clear, and apply, pause, resume and
 * stop driven by a request object.
 */
package app.repository.device

import app.device.model.Device
import app.device.model.DeviceApi
import app.device.connection.ConnectionState
import app.device.status.DeviceState
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

/**
 * Most methods take an untyped request object; callers must pass the kind the implementation
 * expects.
 */
interface RecordingSource {
    suspend fun clearAll(): Unit

    suspend fun currentStatus(): Result<Device>

    suspend fun getResult(request: Any?): Result<DeviceApi>

    suspend fun loadTrack(id: Long): Result<DeviceState>

    /**
     * observe itself suspends before it hands back the Flow, so it can only be called from a
     * coroutine.
     */
    suspend fun observe(request: Any?): Flow<ConnectionState>

    suspend fun reset(): Result<Unit>

    suspend fun apply(device: Device, request: Any?): Unit

    suspend fun pause(request: Any?): Unit

    suspend fun resume(request: Any?): Unit

    suspend fun stop(request: Any?): Unit
}

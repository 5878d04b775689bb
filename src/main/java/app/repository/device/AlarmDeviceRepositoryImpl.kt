/*
 * Joins a storage source holding per-id device states and device lists with a session source that
 * talks to the device service. Reads come from storage, while connect, delete and unbind calls go
 * to the service. apply links the two by looking up the stored state for a device before
 * connecting. The mutex makes pause, apply and resume run one at a time, while stop and clearAll
 * call the service without it.
 */
package app.repository.device

import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.status.DeviceState
import app.logging2.Log
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AlarmDeviceRepositoryImpl(
    private val cacheDeviceSource: StorageSource,
    private val deviceServiceSource: SessionSource,
) : RecordingSource {
    // Serializes connect, reconnect and disconnect calls to the device service
    private val mutex = Mutex()

    override suspend fun observe(minTracksDistance: Any?): Flow<ConnectionState> =
        deviceServiceSource.observeAlarmDeviceConnectionState(minTracksDistance)

    override suspend fun stop(trackId: Any?) {
        deviceServiceSource.disconnect(trackId)
    }

    override suspend fun clearAll() {
        deviceServiceSource.destroyService()
    }

    override suspend fun loadTrack(trackId: Long): Result<DeviceState> {
        val result = cacheDeviceSource.getItem(trackId)
        val state = if (result is Result.Success) result.value else null
        // A failed lookup and a missing entry both give Success(DeviceState.DEFAULT), so callers
        // never get a failure here.
        return Result.Success(state ?: DeviceState.DEFAULT)
    }

    override suspend fun currentStatus(): Result<Device> = cacheDeviceSource.getAll()

    override suspend fun pause(trackId: Any?) {
        // Holding the lock keeps this deletion from running while apply is still connecting.
        mutex.withLock {
            deviceServiceSource.deleteItem(trackId)
        }
    }

    override suspend fun getResult(trackId: Any?): Result<DeviceApi> =
        deviceServiceSource.getCurrentConnectedAlarmDevice(trackId)

    override suspend fun reset(): Result<Unit> = cacheDeviceSource.clear()


    override suspend fun apply(device: Device, startTime: Any?) {
        mutex.withLock {
            Log.logger.debug("Alarm device repository connect")
            // An id of 0 skips the storage lookup and uses DeviceState.DEFAULT, as does a failed
            // or null lookup for a non-zero id.
            val track: DeviceState = if (device.id != 0L) {
                val result = cacheDeviceSource.getItem(device.id)
                (if (result is Result.Success) result.value else null) ?: DeviceState.DEFAULT
            } else DeviceState.DEFAULT

            // The device and its chosen state go to the service together as one
            // DeviceConnectionInfo.
            val status = DeviceConnectionInfo(device, track)
            deviceServiceSource.connectToDevice(status, startTime)
        }
    }

    override suspend fun resume(trackId: Any?) {
        mutex.withLock {
            deviceServiceSource.unbindClient(trackId)
        }
    }
}

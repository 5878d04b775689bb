/*
 * Device storage calls answered with Result, most of them plain: only getIds, setIds and
 * removeItem suspend. removeItem alone returns no Result, so a caller gets no outcome from it.
 * Most stored types have both a reader and a writer here.
 */
package app.repository.device

import app.device.model.Device
import app.device.bluetooth.BluetoothFeatures
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.device.group.DeviceGroup
import app.device.history.BaseDeviceHistoryEvent
import app.device.status.DeviceState
import app.usecase.base.Result

interface StorageSource {
    suspend fun getIds(id: Long): Result<IntArray>

    fun getAll(): Result<Device>

    suspend fun setIds(id: Long, ids: IntArray): Result<Unit>

    suspend fun removeItem(remoteDeviceProfile: RemoteDeviceProfile)

    fun getByKey(key: String): Result<BluetoothFeatures>

    fun findByName(name: String): Result<DeviceCapabilities>

    fun getItem(id: Long): Result<DeviceState>

    fun getById(id: Long): Result<BaseDeviceHistoryEvent>

    /**
     * DeviceGroup has a reader but no writer in this interface.
     */
    fun getSettings(): Result<DeviceGroup>

    fun getSummary(): Result<RemoteDeviceProfile>

    fun clear(): Result<Unit>

    fun deleteItem(device: Device): Result<Unit>

    /**
     * Writes DeviceState under the same long key that getItem reads it by.
     */
    fun putItem(id: Long, deviceState: DeviceState): Result<Unit>

    fun renameItem(name: String, deviceCapabilities: DeviceCapabilities): Result<Unit>

    fun saveItem(remoteDeviceProfile: RemoteDeviceProfile): Result<Unit>

    fun setName(name: String, bluetoothFeatures: BluetoothFeatures): Result<Unit>

    fun updateItem(id: Long, baseDeviceHistoryEvent: BaseDeviceHistoryEvent): Result<Unit>
}

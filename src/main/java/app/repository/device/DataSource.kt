/*
 * Suspending device calls, each answering with a Result: seven carry only Unit, and the rest carry
 * device profiles, GSM records, group infos, history events, settings, an id array, a String or
 * track sessions.
 */
package app.repository.device

import app.cache.param.DeviceEventParam
import app.device.command.DeviceCommand
import app.device.config.RemoteDeviceProfile
import app.device.group.ShortDeviceGroupInfo
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.DeviceGsmRecord
import app.device.param.CreateDeviceProfileParam
import app.device.param.DeviceIdParam
import app.device.param.DeviceKeyParam
import app.device.param.DeviceTimeParam
import app.device.param.EditDeviceProfileParam
import app.device.param.EditDeviceProfilePhotoParam
import app.device.settings.DeviceSettings
import app.track.model2.TrackSession
import app.usecase.base.Result

interface DataSource {
    suspend fun createItem(param: DeviceIdParam): Result<Unit>

    suspend fun deleteBy(param: CreateDeviceProfileParam): Result<Unit>

    suspend fun fetchAll(): Result<Unit>

    suspend fun findDetail(key: DeviceKeyParam): Result<RemoteDeviceProfile>

    /**
     * Yields the same TrackSession type as getRange, here for a single long instead of a from/to
     * span.
     */
    suspend fun getDetail(id: Long): Result<TrackSession>

    suspend fun getDetailById(param: DeviceTimeParam): Result<DeviceGsmRecord>

    /**
     * Pairs with setIds: both tie an IntArray to the same long id.
     */
    suspend fun getIds(id: Long): Result<IntArray>

    suspend fun getList(): Result<List<RemoteDeviceProfile>>

    suspend fun getName(param: EditDeviceProfilePhotoParam): Result<String>

    /**
     * Pairs with setPreference, which writes DeviceSettings under the same long id.
     */
    suspend fun getPreference(id: Long): Result<DeviceSettings>

    suspend fun getRange(from: Long, to: Long): Result<TrackSession>

    suspend fun listAll(): Result<List<DeviceGsmRecord>>

    suspend fun listNames(): Result<List<ShortDeviceGroupInfo>>

    suspend fun search(param: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>>

    suspend fun setIds(id: Long, ids: IntArray): Result<Unit>

    suspend fun setPreference(id: Long, settings: DeviceSettings): Result<Unit>

    /**
     * The Result holds no value, so a caller learns only whether the DeviceCommand succeeded or
     * failed.
     */
    suspend fun setStatus(id: Long, command: DeviceCommand): Result<Unit>

    suspend fun updateItem(param: EditDeviceProfileParam): Result<Unit>
}

/*
 * Implements the device data source over the remote API: each method builds request arguments from
 * its parameters, runs the suspend call through safeCall, and turns the response or the caught
 * exception into a Result. Exceptions are sorted by toFailure into API, retryable HTTP or network
 * failures, while cancellation is rethrown. Successful responses are converted to domain models
 * either inline or by mapper objects, some created per call and three held lazily for reuse. The
 * only shared state is those lazy mappers, so methods have no required call order; listNames is
 * the one place that runs two requests at once.
 */
package app.network.account

import app.alarm.mapper.AlarmStateMapper
import app.alarm.mapper.CommandResultMapper
import app.alarm.mapper.CommandResultMapper2
import app.alarm.mapper.DeviceStatusMapper
import app.alarm.mapper.ErrorMapper
import app.alarm.mapper.PartitionByIdMapper
import app.alarm.mapper.PartitionListMapper
import app.cache.param.DeviceEventParam
import app.device.command.DeviceCommand
import app.device.config.RemoteDeviceProfile
import app.device.group.ShortDeviceGroupInfo
import app.device.history.BaseDeviceHistoryEvent
import app.device.mapper.track.CurrentTrackMapper
import app.device.mapper.track.TrackMapper
import app.device.model.DeviceGsmRecord
import app.device.param.CreateDeviceProfileParam
import app.device.param.DeviceIdParam
import app.device.param.DeviceKeyParam
import app.device.param.DeviceTimeParam
import app.device.param.EditDeviceProfileParam
import app.device.param.EditDeviceProfilePhotoParam
import app.device.settings.DeviceSettings
import app.device.socket.ApiService
import app.forecast.convert.ItemConverter
import app.repository.device.DataSource
import app.tracker.error.MessageErrorMapper
import app.tracker.error.ResponseErrorMapper
import app.track.model2.TrackSession
import app.usecase.base.Result
import app.util.mapResult
import app.util.parseHttpFailure
import api.alarm.ApiDeviceVelroViaRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import ru.melritra.domain.exception.device.DeviceSettingsFetchingException
import ru.melritra.network.pon.exception.NetworkAliveException
import ru.melritra.network.pon.exception.NetworkDeviceAddProfileException
import ru.melritra.network.pon.exception.NetworkDeviceChangeAvatarException
import ru.melritra.network.pon.exception.NetworkDeviceDeleteProfileException
import ru.melritra.network.pon.exception.NetworkDeviceEditProfileException
import ru.melritra.network.pon.exception.NetworkDevicePushEventsNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class NetworkDeviceSourceImpl(
    private val networkService: ApiService
) : DataSource {

    /**
     * Created on first access and reused by every later call of its method, unlike the mappers
     * built fresh inside individual methods.
     */
    private val trackMapper by lazy { CurrentTrackMapper() }

    private val trackItemMapper by lazy { TrackMapper() }

    private val historyMapper by lazy { ItemConverter() }

    /**
     * Turns a caught exception into a failure, using its message or an empty string when it has
     * none.
     */
    private fun Exception.toFailure(): Result.Failure {
        return message.orEmpty().let { msg ->
            when (this) {
                is CancellationException -> throw this
                is IOException -> Result.Failure.ApiFailure(this, msg)
                is HttpException -> parseHttpFailure(this)
                    ?: Result.Failure.ApiFailure.ApiRetryFailure(this, msg, code())
                else -> Result.Failure.NetworkFailure(this, msg)
            }
        }
    }

    /**
     * Inline, so the block may call suspend functions. Only Exception subclasses are turned into a
     * Failure; a cancellation and other Throwables still propagate.
     */
    private inline fun <T> safeCall(block: () -> T): Result<T> {
        return try {
            Result.Success(block())
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    override suspend fun fetchAll(): Result<Unit> {
        val mapper = ResponseErrorMapper(NetworkAliveException())
        val result = safeCall { networkService.keepAlive() }
        return mapper.map(result)
    }

    override suspend fun getIds(id: Long): Result<IntArray> {
        val result = safeCall { networkService.getVelroVia(deviceId = id.toString()) }
        return when (result) {
            is Result.Success -> {
                val response = result.value
                // A successful response without an events array is still reported as a network
                // failure with an empty message.
                if (response.events == null) {
                    Result.Failure.NetworkFailure(NetworkDevicePushEventsNotFoundException(), "")
                } else {
                    Result.Success(response.events ?: IntArray(0))
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun setIds(id: Long, ids: IntArray): Result<Unit> {
        return safeCall {
            // The response is ignored; only whether the call throws decides between success and
            // failure.
            networkService.sendVelroVia(ApiDeviceVelroViaRequest(id, ids))
            Unit
        }
    }

    override suspend fun getList(): Result<List<RemoteDeviceProfile>> {
        // Passing null for both arguments requests the whole device list, which is then mapped
        // entry by entry.
        val result = safeCall { networkService.getDevices(null, null) }
        val mapper = DeviceStatusMapper()
        return when (result) {
            is Result.Success -> Result.Success(mapper.mapList(result.value))
            is Result.Failure -> result
        }
    }

    override suspend fun findDetail(key: DeviceKeyParam): Result<RemoteDeviceProfile> {
        return safeCall {
            // first() throws on an empty list; that happens inside safeCall, so an unknown device
            // id becomes a network failure rather than a crash.
            networkService.getDevices(key.deviceId.toString(), null).first()
        }.mapResult(DeviceStatusMapper())
    }

    override suspend fun getDetail(id: Long): Result<TrackSession> {
        val mapper = trackMapper
        val result = safeCall { networkService.getCurrentTrack(id.toString()) }
        return mapper.map(result)
    }

    override suspend fun listNames(): Result<List<ShortDeviceGroupInfo>> = coroutineScope {
        // Both requests start before either is awaited, so they run concurrently inside this
        // scope.
        val deferredGroups = async { safeCall { networkService.getGroups() } }
        val deferredDevices = async { safeCall { networkService.getGroupDevices() } }

        val groupsResult = deferredGroups.await()
        val devicesResult = deferredDevices.await()

        when {
            groupsResult is Result.Success && devicesResult is Result.Success -> {
                // Groups without an id are skipped
                val groups = ArrayList<ShortDeviceGroupInfo>()
                for (group in groupsResult.value) {
                    // Devices are looked up in the second response by the group id; a group with
                    // no entry there gets an empty device list, and a missing name or description
                    // becomes an empty string.
                    val info = group.id?.let { groupId ->
                        ShortDeviceGroupInfo(
                            groupId,
                            group.name ?: "",
                            group.description ?: "",
                            devicesResult.value.groups[groupId] ?: emptyList()
                        )
                    }
                    if (info != null) {
                        groups.add(info)
                    }
                }
                Result.Success(groups)
            }
            // When both requests fail, the groups failure is the one returned.
            groupsResult is Result.Failure -> groupsResult
            devicesResult is Result.Failure -> devicesResult
            else -> Result.Failure.ApiFailure(Throwable(), "")
        }
    }

    override suspend fun search(param: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>> {
        val result = safeCall {
            networkService.getLenta(
                deviceId = param.deviceId.toString(),
                from = param.event?.let { it.timestamp.time / 1000 },
                to = null,
                limit = param.type
            )
        }
        return when (result) {
            is Result.Success -> {
                val events = ArrayList<BaseDeviceHistoryEvent>()
                for (event in result.value.historyEvents) {
                    // One history event can map to several domain events, so results are appended
                    // rather than mapped one to one.
                    events.addAll(historyMapper.map(event))
                }
                Result.Success(events)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun createItem(param: DeviceIdParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkDeviceDeleteProfileException())
        val result = safeCall { networkService.deleteDevice(param.deviceId.toString()) }
        return mapper.map(result)
    }

    override suspend fun getName(param: EditDeviceProfilePhotoParam): Result<String> {
        val requestFile = param.run { file.asRequestBody(contentType = "image/${file.extension.substringAfterLast('.', "")}".toMediaTypeOrNull()) }
        // The multipart part is named "file" and keeps the local file's name as its filename.
        val body = MultipartBody.Part.createFormData(name = "file", param.file.name, requestFile)

        val mapper = ErrorMapper(NetworkDeviceChangeAvatarException())
        val result = safeCall { networkService.uploadAvatar(deviceId = param.id, photo = body) }
        return mapper.map(result)
    }

    override suspend fun updateItem(param: EditDeviceProfileParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkDeviceEditProfileException())
        val result = safeCall {
            networkService.updateDeviceProfile(
                deviceId = param.id.toString(),
                name = param.name,
                autoWakeup = param.autoWakeUp
            )
        }
        return mapper.map(result)
    }

    override suspend fun listAll(): Result<List<DeviceGsmRecord>> {
        return safeCall { networkService.getUpdates(null, 0L) }
            .mapResult(PartitionListMapper())
    }

    override suspend fun setStatus(id: Long, command: DeviceCommand): Result<Unit> {
        val mapper = CommandResultMapper(id)
        val result = safeCall {
            networkService.sendCommand(
                deviceId = id,
                // Device command codes in the declaration order of DeviceCommand
                command = when (command.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 4
                    3 -> 8
                    4 -> 16
                    5 -> 32
                    6 -> 64
                    7 -> 128
                    // For example, the ninth constant, ordinal 8, sends 240.
                    8 -> 240
                    9 -> 15
                    10 -> 255
                    11 -> 17
                    12 -> 18
                    13 -> 21
                    14 -> 22
                    15 -> 23
                    16 -> 24
                    17 -> 33
                    18 -> 34
                    19 -> 35
                    20 -> 36
                    21 -> 37
                    // Three different commands share this one code.
                    22, 23, 26 -> 16777215
                    24 -> 57857
                    25 -> 57856
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        return mapper.mapResult(result)
    }

    override suspend fun getDetailById(param: DeviceTimeParam): Result<DeviceGsmRecord> {
        // Uses the same updates endpoint as listAll, narrowed to one device id, and the mapper
        // receives the id as well.
        return safeCall { networkService.getUpdates(param.deviceId.toString(), 0L) }
            .mapResult(PartitionByIdMapper(param.deviceId))
    }

    override suspend fun getPreference(id: Long): Result<DeviceSettings> {
        val result = safeCall {
            networkService.getDeviceSettings(id.toString(), null, null, null)
        }
        return when (result) {
            is Result.Success -> {
                val response = result.value
                val error = response.errorText
                // A non-null error text from the server ends the whole method early with that text
                // as both exception message and failure message, even when settings are also
                // present.
                if (error != null) {
                    return Result.Failure.NetworkFailure(DeviceSettingsFetchingException(error), error)
                }

                // Settings are read from the entry keyed by this device id, then its first item's
                // alarm settings; a missing link anywhere in that chain gives the not-found
                // failure below.
                val value: Result<DeviceSettings>? = response.deviceSettings
                    ?.get(id)
                    ?.get(0)
                    ?.alarmSettings
                    ?.let { Result.Success(AlarmStateMapper().map(it)) }

                value ?: Result.Failure.NetworkFailure(
                    DeviceSettingsFetchingException("Settings was not found"),
                    "Settings was not found"
                )
            }
            is Result.Failure -> result
        }
    }

    override suspend fun setPreference(
        id: Long,
        settings: DeviceSettings
    ): Result<Unit> {
        val mapper = CommandResultMapper2(id)
        val result = safeCall {
            networkService.updateDeviceSettings(
                deviceId = id.toString(),
                preferences = AlarmStateMapper().fromState(settings).apply { setId(id) }
            )
        }
        return mapper.map(result)
    }

    override suspend fun getRange(
        from: Long,
        to: Long
    ): Result<TrackSession> {
        return safeCall {
            trackItemMapper.map(
                networkService.getTrackData(trackId = to.toString(), deviceId = from.toString())[0]
            )
        }
    }

    override suspend fun deleteBy(param: CreateDeviceProfileParam): Result<Unit> {
        val mapper = MessageErrorMapper(NetworkDeviceAddProfileException())
        val result = safeCall {
            // Login, password and name go to the server unchanged; the outcome is passed through a
            // mapper built with the add-profile exception.
            networkService.addDevice(
                login = param.login,
                password = param.password,
                name = param.name
            )
        }
        return mapper.map(result)
    }
}

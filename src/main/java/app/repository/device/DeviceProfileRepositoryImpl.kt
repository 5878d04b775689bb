/*
 * Implements a device-profile repository behind MediaRepository that combines a network source, a
 * local storage cache and a file source for preview images. Most operations first call
 * networkStateManager.isReady() and return an ApiFailure wrapping NotInternetException when it is
 * false, while several read methods fall back to cached data instead. fetchPlaylists and
 * refreshNetworkProfile run two network requests in parallel and copy online status and SIM
 * balance and currency from the status response into the detail records. The current profile lives
 * in the cache: fetchFirstTrack reads it and applies a stored preview path when
 * useLocalPhotoPreview is set, and saveTrack writes it back. uploadPicture and fetchTrackTitle
 * switch that flag through setUseLocalDevicePreview.
 */
package app.repository.device

import app.data.repository.MediaRepository
import app.cache.param.DeviceEventParam
import app.device.bluetooth.BluetoothFeatures
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.device.firmware.DeviceFirmwareInfo
import app.device.group.DeviceGroup
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.Device
import app.device.model.DeviceFeatures
import app.device.param.CreateDeviceProfileParam
import app.device.param.DeviceIdParam
import app.device.param.DeviceKeyParam
import app.device.param.DeviceTimeParam
import app.device.param.EditDeviceProfileParam
import app.device.param.EditDeviceProfilePhotoParam
import app.device.sim.DeviceSimInfo
import app.logging2.Log
import app.logging2.LogHolder
import app.picture.config.PictureConfig
import app.track.model2.TrackSession
import app.usecase.base.Result
import app.util.success
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import ru.melritra.domain.exception.device.DeviceProfileSessionNotFoundException
import ru.melritra.domain.exception.device.DeviceSessionNotFoundException
import ru.melritra.domain.exception.network.NotInternetException

class DeviceProfileRepositoryImpl(
    private val networkStateManager: LogHolder,
    val networkDeviceSource: DataSource,
    private val cacheDeviceSource: StorageSource,
    private val deviceImagePreviewSource: FileSource,
) : MediaRepository {
    /**
     * Upper bound in milliseconds for the network refresh in fetchCurrentTrack; when it expires
     * the cached profile is returned instead.
     */
    private val timeoutMillis = 1500L

    /**
     * Сначала читает CACHE.
     * Если нет интернета — CACHE, а если он пуст — ошибка.
     * Если NETWORK вернул успешный результат — сохраняем его в CACHE и возвращаем NETWORK,
     * иначе — CACHE, а если он пуст — ошибку NETWORK.
     */
    override suspend fun fetchTracks(id: Long): Result<IntArray> {
        // The cache is read before the connectivity check so it can serve as the fallback both
        // offline and after a failed network call; a null here means no usable cached ids.
        val cachedIds = cacheDeviceSource.getIds(id).success()
        // The `||` form returns early only when isReady() is false; with no cached ids the caller
        // gets ApiFailure(NotInternetException) with an empty message.
        networkStateManager.isReady() || return cachedIds?.let { Result.Success(it) } ?: Result.Failure.ApiFailure(
            NotInternetException(), ""
        )
        val networkIdsResult = networkDeviceSource.getIds(id)
        if (networkIdsResult is Result.Success) {
            // Only a successful network list overwrites the cache; the result of setIds is
            // ignored, so a cache write failure does not change what is returned.
            cacheDeviceSource.setIds(id, networkIdsResult.value)
            return networkIdsResult
        }
        // Example: the network fails and the cache holds [3, 7], so Success([3, 7]) is returned;
        // the network fails and the cache is empty, so the network Failure itself is returned.
        return cachedIds?.let { Result.Success(it) } ?: networkIdsResult
    }

    override suspend fun saveTracks(id: Long, ids: IntArray): Result<Unit> {
        // The cache is written first and its result is returned; the network write runs without a
        // connectivity check and its result is ignored.
        val cacheResult = cacheDeviceSource.setIds(id, ids)
        networkDeviceSource.setIds(id, ids)
        return cacheResult
    }

    override suspend fun fetchPlaylists(): Result<List<RemoteDeviceProfile>> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")

        // coroutineScope makes both async requests children of this call, so if one throws the
        // other is cancelled and the exception propagates.
        return coroutineScope {
            val detailsDeferred = async { networkDeviceSource.getList() }
            val statusesDeferred = async { networkDeviceSource.listAll() }

            val detailsResult = detailsDeferred.await()
            val statusesResult = statusesDeferred.await()

            // If details succeed but statuses fail, the unmerged details Success is returned by
            // the else branch; if details fail, their Failure is returned.
            if (detailsResult is Result.Success && statusesResult is Result.Success) {
                val mergedList = detailsResult.value.map { detail ->
                    val savedDevice = cacheDeviceSource.getByKey(detail.device.id.toString()).success()
                    if (savedDevice != null) {
                        detail.device.bluetoothAddress = savedDevice.address
                    }
                    // Statuses are matched by deviceId with a linear search per detail; a detail
                    // with no status entry keeps its network isOnline and SIM values.
                    val statusItem = statusesResult.value.find { it.deviceId == detail.device.id }

                    if (statusItem != null) {
                        detail.isOnline = statusItem.active
                        // SIMs are paired by simNumber and only balance and currency are copied; a
                        // SIM missing from the status response keeps its network values.
                        detail.deviceGsmInfo.sims.forEach { sim ->
                            val matchingSim = statusItem.deviceGsmInfo.sims.find { it.simNumber == sim.simNumber }
                            if (matchingSim != null) {
                                sim.balance = matchingSim.balance
                                sim.currency = matchingSim.currency
                            }
                        }
                    }
                    // This return value becomes the list element, and it may be a copy with
                    // photoUrl replaced by the local path rather than the mutated detail itself.
                    applyLocalDevicePreview(detail)
                }
                Result.Success(mergedList)
            } else {
                detailsResult
            }
        }
    }

    /**
     * Отдает NETWORK немедленно
     */
    override suspend fun fetchAlbum(id: Long): Result<TrackSession> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.getDetail(id)
    }

    /**
     * Отдает NETWORK немедленно
     */
    override suspend fun searchTracks(param: DeviceKeyParam): Result<RemoteDeviceProfile> {
        // The network result is returned directly, with no connection check. On success the cached
        // Bluetooth address (as in fetchPlaylists) and the local preview are applied.
        return when (val result = networkDeviceSource.findDetail(param)) {
            is Result.Success -> {
                cacheDeviceSource.getByKey(param.deviceId.toString()).success()?.let { result.value.device.bluetoothAddress = it.address }
                // The key format, deviceId as a string, matches the cache lookup in
                // fetchPlaylists, so both paths read the same stored address.
                Result.Success(applyLocalDevicePreview(result.value))
            }

            is Result.Failure -> result
        }
    }

    /**
     * Сливает данные NETWORK и CACHE
     */
    override suspend fun fetchGenres(): Result<List<DeviceGroup>> {
        val networkGenresResult: Result<List<DeviceGroup>> = if (networkStateManager.isReady()) {
            NetworkDeviceGroupsFetch(this).fetch()
        } else {
            Result.Failure.ApiFailure(NotInternetException(), "")
        }

        // A failed or offline network result becomes an empty list, so a cached group can still be
        // returned successfully.
        val deviceGenres = networkGenresResult.success() ?: emptyList()

        val cachedGenre: DeviceGroup? = cacheDeviceSource.getSettings().success()

        // The cache cases are checked first, so any cached group yields Success even when the
        // network failed. Example: offline with a cached group of two devices gives
        // Success([cachedGroup]); offline with no cached group gives the NotInternetException
        // failure.
        return when {
            // группа из CACHE без устройств — возвращаем только список NETWORK
            cachedGenre != null && cachedGenre.devices.isEmpty() -> {
                Result.Success(deviceGenres)
            }

            // добавляем группу из CACHE к списку NETWORK
            cachedGenre != null -> {
                Result.Success(deviceGenres + cachedGenre)
            }

            // нет CACHE — возвращаем список NETWORK
            networkGenresResult is Result.Success -> {
                Result.Success(deviceGenres)
            }
            // возвращаем Failure
            networkGenresResult is Result.Failure -> {
                networkGenresResult
            }

            else -> {
                Result.Failure.NetworkFailure(Throwable(), "")
            }
        }
    }

    override suspend fun fetchArtistAlbums(id: Long, range: Long): Result<TrackSession> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.getRange(id, range)
    }

    override suspend fun searchLibrary(param: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.search(param)
    }

    override suspend fun uploadPicture(
        id: Long,
        data: ByteArray,
        config: PictureConfig,
        hasLocalImagePreview: Boolean,
    ): Result<Unit> {
        // The result of writeFile is not checked, so the method reports Success once the call
        // returns.
        deviceImagePreviewSource.writeFile(id, data, config)
        if (hasLocalImagePreview) {
            // setUseLocalDevicePreview changes the stored profile only when id matches the cached
            // current profile.
            setUseLocalDevicePreview(id, true)
        }
        return Result.Success(Unit)
    }

    override suspend fun fetchPictureConfig(): Result<DeviceCapabilities> {
        // The current device comes from getAll; its id, as a string, is the key for findByName.
        val currentDevice = cacheDeviceSource.getAll().success() ?: return Result.Failure.NetworkFailure(
            DeviceSessionNotFoundException(""), ""
        )
        return cacheDeviceSource.findByName(currentDevice.id.toString())
    }


    /**
     * Возвращает deviceInfo из CACHE
     */
    override suspend fun fetchFirstTrack(): Result<RemoteDeviceProfile> {
        // getSummary supplies the cached current profile, and the preview path is applied only on
        // success.
        val result = cacheDeviceSource.getSummary()
        return if (result is Result.Success) {
            Result.Success(applyLocalDevicePreview(result.value))
        } else {
            result
        }
    }

    override suspend fun removeTrack(param: DeviceIdParam): Result<Unit> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.createItem(param)
    }

    /**
     * @return Device deviceInfo cache
     */
    override suspend fun createPlaylist(
        device: Device,
        id: Long,
        file: String,
    ): Result<RemoteDeviceProfile> {
        // The profile is built locally with photoUrl set to file and useLocalPhotoPreview true;
        // startOwnerShipDate is the current epoch time in milliseconds as a decimal string, and
        // DeviceFeatures takes nine true values followed by one false by position.
        val deviceInfo = RemoteDeviceProfile(
            device = device,
            photoUrl = file,
            useLocalPhotoPreview = true,
            isOnline = true,
            isShared = false,
            ownerId = id,
            startOwnerShipDate = Date().time.toString(),
            deviceFeatures = DeviceFeatures(
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                false,
            ),
            deviceGsmInfo = DeviceSimInfo(
                emptyList(),
                0,
            ),
            deviceBluetoothFeatures = BluetoothFeatures(
                true,
                device.bluetoothAddress,
            ),
            deviceFirmwareInfo = DeviceFirmwareInfo(
                "",
                "",
            )
        )
        // The built profile is passed to cacheDeviceSource.removeItem, whose result is ignored, so
        // Success carrying the built profile is returned in every case.
        cacheDeviceSource.removeItem(deviceInfo)
        return Result.Success(deviceInfo)
    }

    override suspend fun saveTrack(device: RemoteDeviceProfile): Result<Unit> {
        // deleteItem runs with the nested device only after a successful save; its result is
        // ignored and the save result is returned.
        val saveResult = cacheDeviceSource.saveItem(device)
        if (saveResult is Result.Success) {
            cacheDeviceSource.deleteItem(device.device)
        }
        return saveResult
    }

    override suspend fun fetchTrackTitle(param: EditDeviceProfilePhotoParam): Result<String> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        // The local-preview flag is cleared before the network call, so it stays cleared even if
        // getName then fails.
        setUseLocalDevicePreview(param.id, false)
        return networkDeviceSource.getName(param)
    }

    override suspend fun updatePlaylist(params: DeviceCapabilities): Result<Unit> {
        val currentDevice = cacheDeviceSource.getAll().success() ?: return Result.Failure.NetworkFailure(
            DeviceSessionNotFoundException(""), ""
        )
        return cacheDeviceSource.renameItem(currentDevice.id.toString(), params)
    }

    /**
     * Берет текущий профиль устройства из CACHE, если его нет — [DeviceProfileSessionNotFoundException].
     * Без интернета возвращает профиль из CACHE, иначе обновляет его из NETWORK с таймаутом;
     * если таймаут истек, возвращается профиль из CACHE.
     */
    override suspend fun fetchCurrentTrack(): Result<RemoteDeviceProfile> {
        // fetchFirstTrack has already applied the local preview, so the offline and timeout
        // fallbacks carry it too.
        val firstOrNull = fetchFirstTrack().success()
            ?: return Result.Failure.NetworkFailure(DeviceProfileSessionNotFoundException(""), "")
        networkStateManager.isReady() || return Result.Success(firstOrNull)
        return coroutineScope {
            // withTimeoutOrNull cancels the refresh and yields null on timeout;
            // refreshNetworkProfile itself never returns null, so null here means the timeout
            // expired.
            val refreshedProfile = withTimeoutOrNull(timeoutMillis) {
                refreshNetworkProfile(firstOrNull)
            }
            Result.Success(refreshedProfile ?: firstOrNull)
        }
    }

    override suspend fun updateSettings(param: CreateDeviceProfileParam): Result<Unit> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.deleteBy(param)
    }

    override suspend fun deleteTrack(param: EditDeviceProfileParam): Result<Unit> {
        networkStateManager.isReady() || return Result.Failure.ApiFailure(NotInternetException(), "")
        return networkDeviceSource.updateItem(param)
    }

    /**
     * searchTracks, which applies the cached address and local preview, runs in parallel with the
     * status request for the same device id.
     */
    private suspend fun refreshNetworkProfile(firstOrNull: RemoteDeviceProfile): RemoteDeviceProfile {
        return coroutineScope {
            val detailsDeferred = async { searchTracks(DeviceKeyParam(firstOrNull.device.id)) }
            val statusDeferred = async { networkDeviceSource.getDetailById(DeviceTimeParam(firstOrNull.device.id)) }
            val detailsResult = detailsDeferred.await()
            val statusResult = statusDeferred.await()
            if (detailsResult is Result.Success && statusResult is Result.Success) {
                val updatedDevice = detailsResult.value
                val statusItem = statusResult.value
                updatedDevice.isOnline = statusItem.active
                updatedDevice.deviceGsmInfo.sims.forEach { sim ->
                    val matchingSim = statusItem.deviceGsmInfo.sims.find { it.simNumber == sim.simNumber }
                    if (matchingSim != null) {
                        sim.balance = matchingSim.balance
                        sim.currency = matchingSim.currency
                    }
                }

                // The merged profile is written to the cache so the next fetchFirstTrack returns
                // it; the save result is ignored.
                saveTrack(updatedDevice)
                updatedDevice
            } else if (detailsResult is Result.Success) {
                saveTrack(detailsResult.value)
                detailsResult.value
            } else {
                firstOrNull
            }
        }
    }

    private fun applyLocalDevicePreview(profile: RemoteDeviceProfile): RemoteDeviceProfile {
        // The same instance is returned when the flag is off or no local file is found; otherwise
        // a copy is returned, so callers must use the return value.
        if (!profile.useLocalPhotoPreview) return profile
        val localPath = deviceImagePreviewSource.readFile(profile.device.id).success() ?: return profile
        return profile.copy(photoUrl = localPath)
    }

    suspend fun setUseLocalDevicePreview(id: Long, useLocalPhotoPreview: Boolean) {
        Log.logger.debug("save local device preview $useLocalPhotoPreview")
        // Does nothing when no current profile is cached.
        val profile = fetchFirstTrack().success() ?: return
        val updatedProfile = profile.copy(useLocalPhotoPreview = useLocalPhotoPreview)
        Log.logger.debug("save local device preview profile")
        // The id check comes after the copy; for example, with cached profile id 5 and an argument
        // of 7 the method returns without saving.
        if (updatedProfile.device.id != id) return

        saveTrack(updatedProfile)
        // When hasInternet is false, createPlaylist also builds a fresh profile from the device,
        // ownerId and photoUrl, with useLocalPhotoPreview set to true whatever the argument was,
        // and passes it to removeItem.
        if (!updatedProfile.deviceFeatures.hasInternet) {
            createPlaylist(
                updatedProfile.device,
                updatedProfile.ownerId,
                updatedProfile.photoUrl
            )
        }
    }

}

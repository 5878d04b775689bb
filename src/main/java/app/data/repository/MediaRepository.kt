/*
 * Suspending calls, each giving a Result, over RemoteDeviceProfile records and what goes with
 * them: DeviceCapabilities, an IntArray per currentTrackId, TrackSession lookups by folder,
 * picture uploads with a PictureConfig, DeviceGroup lists, and BaseDeviceHistoryEvent lists for a
 * DeviceEventParam.
 */
package app.data.repository

import app.cache.param.DeviceEventParam
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.device.group.DeviceGroup
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.Device
import app.device.param.CreateDeviceProfileParam
import app.device.param.DeviceIdParam
import app.device.param.DeviceKeyParam
import app.device.param.EditDeviceProfileParam
import app.device.param.EditDeviceProfilePhotoParam
import app.picture.config.PictureConfig
import app.track.model2.TrackSession
import app.usecase.base.Result

interface MediaRepository {
    suspend fun fetchCurrentTrack(): Result<RemoteDeviceProfile>

    /**
     * Gives the DeviceCapabilities type that updatePlaylist takes.
     */
    suspend fun fetchPictureConfig(): Result<DeviceCapabilities>

    suspend fun fetchFirstTrack(): Result<RemoteDeviceProfile>

    suspend fun updateSettings(param: CreateDeviceProfileParam): Result<Unit>

    suspend fun deleteTrack(param: EditDeviceProfileParam): Result<Unit>

    /**
     * Its signature pairs with saveTracks: both take a currentTrackId, and this one gives the
     * IntArray that saveTracks takes.
     */
    suspend fun fetchTracks(currentTrackId: Long): Result<IntArray>

    suspend fun saveTracks(currentTrackId: Long, tracks: IntArray): Result<Unit>

    suspend fun saveTrack(activeTrack: RemoteDeviceProfile): Result<Unit>

    suspend fun fetchArtistAlbums(folderId: Long, path: Long): Result<TrackSession>

    /**
     * Takes the raw picture bytes together with the track id, a PictureConfig and a viewHistory
     * flag.
     */
    suspend fun uploadPicture(track: Long, data: ByteArray, settings: PictureConfig, viewHistory: Boolean): Result<Unit>

    suspend fun updatePlaylist(params: DeviceCapabilities): Result<Unit>

    suspend fun removeTrack(param: DeviceIdParam): Result<Unit>

    suspend fun fetchTrackTitle(param: EditDeviceProfilePhotoParam): Result<String>

    suspend fun searchTracks(param: DeviceKeyParam): Result<RemoteDeviceProfile>

    suspend fun fetchGenres(): Result<List<DeviceGroup>>

    suspend fun searchLibrary(param: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>>

    /**
     * Here name is a Long and folderId a String, while every other folderId parameter in this
     * interface is a Long, so callers must pass the arguments in this order.
     */
    suspend fun createPlaylist(track: Device, name: Long, folderId: String): Result<RemoteDeviceProfile>

    suspend fun fetchPlaylists(): Result<List<RemoteDeviceProfile>>

    suspend fun fetchAlbum(folderId: Long): Result<TrackSession>
}

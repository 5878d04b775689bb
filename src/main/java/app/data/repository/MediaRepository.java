package app.data.repository;

import app.cache.param.DeviceEventParam;
import app.device.config.DeviceCapabilities;
import app.device.config.RemoteDeviceProfile;
import app.device.group.DeviceGroup;
import app.device.history.BaseDeviceHistoryEvent;
import app.device.model.Device;
import app.device.param.CreateDeviceProfileParam;
import app.device.param.DeviceIdParam;
import app.device.param.DeviceKeyParam;
import app.device.param.EditDeviceProfileParam;
import app.device.param.EditDeviceProfilePhotoParam;
import app.picture.config.PictureConfig;
import app.track.model2.TrackSession;
import app.usecase.base.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MediaRepository {
    /**
     * fetchCurrentTrack, fetchFirstTrack, searchTracks and createPlaylist all yield a
     * RemoteDeviceProfile.
     */
    @Nullable
    Object fetchCurrentTrack(@NotNull final Continuation<? super Result<RemoteDeviceProfile>> continuation);

    /**
     * Yields the DeviceCapabilities type that updatePlaylist takes back.
     */
    @Nullable
    Object fetchPictureConfig(@NotNull final Continuation<? super Result<DeviceCapabilities>> continuation);

    @Nullable
    Object fetchFirstTrack(@NotNull final Continuation<? super Result<RemoteDeviceProfile>> continuation);

    @Nullable
    Object updateSettings(@NotNull final CreateDeviceProfileParam param, @NotNull final Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object deleteTrack(@NotNull final EditDeviceProfileParam param, @NotNull final Continuation<? super Result<Unit>> continuation);

    /**
     * fetchTracks and saveTracks address the same int array by currentTrackId. saveTracks takes
     * the whole array at once.
     */
    @Nullable
    Object fetchTracks(final long currentTrackId, @NotNull final Continuation<? super Result<int[]>> continuation);

    @Nullable
    Object saveTracks(final long currentTrackId, @NotNull final int[] tracks, @NotNull final Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object saveTrack(@NotNull final RemoteDeviceProfile activeTrack, @NotNull final Continuation<? super Result<Unit>> continuation);

    /**
     * fetchArtistAlbums and fetchAlbum both yield a TrackSession. This one takes a second long,
     * path.
     */
    @Nullable
    Object fetchArtistAlbums(final long folderId, final long path, @NotNull final Continuation<? super Result<TrackSession>> continuation);

    /**
     * Takes raw bytes plus the PictureConfig describing them, the same pair that PictureData
     * holds.
     */
    @Nullable
    Object uploadPicture(final long track, @NotNull final byte[] data, @NotNull final PictureConfig settings, final boolean viewHistory, @NotNull final Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updatePlaylist(@NotNull final DeviceCapabilities params, @NotNull final Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object removeTrack(@NotNull final DeviceIdParam param, @NotNull final Continuation<? super Result<Unit>> continuation);

    /**
     * This is the only method here that yields a String.
     */
    @Nullable
    Object fetchTrackTitle(@NotNull final EditDeviceProfilePhotoParam param, @NotNull final Continuation<? super Result<String>> continuation);

    @Nullable
    Object searchTracks(@NotNull final DeviceKeyParam param, @NotNull final Continuation<? super Result<RemoteDeviceProfile>> continuation);

    @Nullable
    Object fetchGenres(@NotNull final Continuation<? super Result<? extends List<DeviceGroup>>> continuation);

    @Nullable
    Object searchLibrary(@NotNull final DeviceEventParam param, @NotNull final Continuation<? super Result<? extends List<? extends BaseDeviceHistoryEvent>>> continuation);

    /**
     * name is a long and folderId is a String, so pass the arguments by position and type.
     */
    @Nullable
    Object createPlaylist(@NotNull final Device track, final long name, @NotNull final String folderId, @NotNull final Continuation<? super Result<RemoteDeviceProfile>> continuation);

    @Nullable
    Object fetchPlaylists(@NotNull final Continuation<? super Result<? extends List<RemoteDeviceProfile>>> continuation);

    @Nullable
    Object fetchAlbum(final long folderId, @NotNull final Continuation<? super Result<TrackSession>> continuation);
}

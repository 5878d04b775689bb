/*
 * Unpacks a TrackDataParam into its deviceId and trackId and passes both, with the continuation,
 * to MediaRepository.fetchArtistAlbums, returning its result as is.
 */
package ru.talrolor.domain.interactor.device;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import ru.talrolor.domain.interactor.device.param.TrackDataParam;
import app.data.repository.MediaRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTrackHandler extends UseCaseWithParametersBase {

    public final MediaRepository deviceProfileRepository;

    public DeviceTrackHandler(MediaRepository deviceProfileRepository) {
        Intrinsics.checkNotNullParameter(deviceProfileRepository, "deviceProfileRepository");
        this.deviceProfileRepository = deviceProfileRepository;
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // Arguments that are not a TrackDataParam throw ClassCastException. A null argument passes
        // the cast and then fails with NullPointerException when its fields are read.
        TrackDataParam dataParam = (TrackDataParam) o;
        return deviceProfileRepository.fetchArtistAlbums(dataParam.deviceId,
                dataParam.trackId, continuation);
    }
}

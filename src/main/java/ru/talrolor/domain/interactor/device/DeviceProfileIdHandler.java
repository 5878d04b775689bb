/*
 * Fetches an album from MediaRepository for an id. run turns its argument into a long and forwards
 * it, with the continuation, to fetchAlbum, returning that result unchanged.
 */
package ru.talrolor.domain.interactor.device;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.MediaRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceProfileIdHandler extends UseCaseWithParametersBase {

    public final MediaRepository deviceProfileRepository;

    public DeviceProfileIdHandler(MediaRepository deviceProfileRepository) {
        Intrinsics.checkNotNullParameter(deviceProfileRepository, "deviceProfileRepository");
        this.deviceProfileRepository = deviceProfileRepository;
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // Any Number is accepted, so Integer 42 becomes 42L. A non-Number throws
        // ClassCastException, and null throws NullPointerException.
        long deviceId = ((Number) o).longValue();
        return deviceProfileRepository.fetchAlbum(deviceId, continuation);
    }
}

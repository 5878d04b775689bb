/*
 * Use case that takes a DeviceEventParam and hands it, with the continuation, to
 * MediaRepository.searchLibrary. That call's result is returned unchanged.
 */
package app.cache.usecase;

import app.data.repository.MediaRepository;
import app.cache.param.DeviceEventParam;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceProfileUpdate extends UseCaseWithParametersBase {
    public final MediaRepository deviceProfileRepository;

    public DeviceProfileUpdate(MediaRepository deviceProfileRepository) {
        Intrinsics.checkNotNullParameter(deviceProfileRepository, "deviceProfileRepository");
        this.deviceProfileRepository = deviceProfileRepository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // Any other parameter type fails the cast. A null argument passes the cast and reaches
        // searchLibrary as null.
        return this.deviceProfileRepository.searchLibrary((DeviceEventParam) param, continuation);
    }
}

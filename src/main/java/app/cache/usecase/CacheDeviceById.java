/*
 * Looks up a cached device by numeric id. run casts its parameter to Number, takes the long value
 * and calls StorageSource.getById directly.
 */
package app.cache.usecase;

import app.repository.device.StorageSource;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDeviceById extends UseCaseWithParametersBase {
    public final StorageSource cacheDeviceSource;

    public CacheDeviceById(StorageSource cacheDeviceSource) {
        Intrinsics.checkNotNullParameter(cacheDeviceSource, "cacheDeviceSource");
        this.cacheDeviceSource = cacheDeviceSource;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // The continuation is not passed on. A non-Number parameter throws ClassCastException, and
        // a null one throws NullPointerException on longValue.
        return this.cacheDeviceSource.getById(((Number) param).longValue());
    }
}

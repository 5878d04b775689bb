/*
 * Writes one history event into a device's cached record. run unpacks a
 * CacheDeviceEventHistoryParam and calls StorageSource.updateItem with its device id and event.
 */
package app.cache.usecase;

import app.repository.device.StorageSource;
import app.cache.param.CacheDeviceEventHistoryParam;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDeviceEventHistory extends UseCaseWithParametersBase {
    public final StorageSource cacheDeviceSource;

    public CacheDeviceEventHistory(StorageSource cacheDeviceSource) {
        Intrinsics.checkNotNullParameter(cacheDeviceSource, "cacheDeviceSource");
        this.cacheDeviceSource = cacheDeviceSource;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // The parameter must be a CacheDeviceEventHistoryParam, or the cast throws
        // ClassCastException. The continuation is not passed on, so updateItem gets only the id
        // and the event.
        CacheDeviceEventHistoryParam historyParam = (CacheDeviceEventHistoryParam) param;
        return this.cacheDeviceSource.updateItem(historyParam.deviceId, historyParam.event);
    }
}

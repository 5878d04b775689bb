/*
 * Passes a key and long value, wrapped in CacheLongParam, to RequestSource.setLong. The source is
 * set once at construction and used by every run call on this handler.
 */
package app.cache.handler;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.cache.param2.CacheLongParam;
import app.session.request.RequestSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CacheLongParamHandler extends UseCaseWithParametersBase {

    public final RequestSource cachePrimitiveSource;

    /**
     * A null source fails here through checkNotNullParameter, not at the first run.
     */
    public CacheLongParamHandler(RequestSource cachePrimitiveSource) {
        Intrinsics.checkNotNullParameter(cachePrimitiveSource, "cachePrimitiveSource");
        this.cachePrimitiveSource = cachePrimitiveSource;
    }

    /**
     * Expects a CacheLongParam; other argument types throw ClassCastException. The continuation is
     * not forwarded; setLong's result is returned unchanged.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        CacheLongParam cacheLongParam = (CacheLongParam) o;
        return cachePrimitiveSource.setLong(cacheLongParam);
    }
}

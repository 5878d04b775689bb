package app.cache.handler;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.cache.param2.CacheStringParam;
import app.session.request.RequestSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-operation use case that stores a string value through the source.
 */
public final class CacheStringParamHandler extends UseCaseWithParametersBase {

    public final RequestSource cachePrimitiveSource;

    public CacheStringParamHandler(RequestSource cachePrimitiveSource) {
        Intrinsics.checkNotNullParameter(cachePrimitiveSource, "cachePrimitiveSource");
        this.cachePrimitiveSource = cachePrimitiveSource;
    }

    /**
     * Expects a CacheStringParam; other argument types throw ClassCastException. The continuation
     * is not forwarded, and setString's result is returned as is.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        CacheStringParam cacheStringParam = (CacheStringParam) o;
        return cachePrimitiveSource.setString(cacheStringParam);
    }
}

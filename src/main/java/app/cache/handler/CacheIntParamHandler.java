/*
 * Adapts a CacheIntParam request to RequestSource.getResult: run casts its untyped argument to
 * CacheIntParam and hands it to the source fixed at construction, returning that call's result
 * directly.
 */
package app.cache.handler;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.cache.param2.CacheIntParam;
import app.session.request.RequestSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CacheIntParamHandler extends UseCaseWithParametersBase {

    public final RequestSource cachePrimitiveSource;

    public CacheIntParamHandler(RequestSource cachePrimitiveSource) {
        Intrinsics.checkNotNullParameter(cachePrimitiveSource, "cachePrimitiveSource");
        this.cachePrimitiveSource = cachePrimitiveSource;
    }

    @Override
    public Object run(Object o, Continuation continuation) {
        // Arguments of any other type throw ClassCastException, and the continuation is not passed
        // on to getResult.
        CacheIntParam cacheIntParam = (CacheIntParam) o;
        return cachePrimitiveSource.getResult(cacheIntParam);
    }
}

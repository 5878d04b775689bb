package app.cache.handler;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.session.request.RequestSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKeyLookupHandler extends UseCaseWithParametersBase {

    public final RequestSource cachePrimitiveSource;

    public CacheKeyLookupHandler(RequestSource cachePrimitiveSource) {
        Intrinsics.checkNotNullParameter(cachePrimitiveSource, "cachePrimitiveSource");
        this.cachePrimitiveSource = cachePrimitiveSource;
    }

    /**
     * Argument must be a String key; other types throw ClassCastException. A null argument passes
     * the cast and reaches readString unchanged.
     */
    @Override
    public Object run(Object o, Continuation continuation) {
        String s = (String) o;
        return cachePrimitiveSource.readString(s);
    }
}

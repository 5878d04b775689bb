package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheLongParamHandler;

/**
 * Builds a CacheLongParamHandler over a RequestSource, the same type SubscriptionRepositoryFactory
 * passes to its CacheIntParamHandler.
 */
public final class SubscriptionServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final SubscriptionServiceFactory INSTANCE = new SubscriptionServiceFactory();

    public SubscriptionServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new CacheLongParamHandler((RequestSource) $this$single2.c(x.q.b.w_2.a(RequestSource.class), null, null));
    }
}

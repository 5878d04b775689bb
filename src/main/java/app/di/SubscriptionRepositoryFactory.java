package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheIntParamHandler;

/**
 * Builds a CacheIntParamHandler over the RequestSource obtained via c() by class; the second
 * argument is used only in x.q.b.j.e.
 */
public final class SubscriptionRepositoryFactory extends x.q.b.k implements x.q.a.p {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    public SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new CacheIntParamHandler((RequestSource) $this$single2.c(x.q.b.w_2.a(RequestSource.class), null, null));
    }
}

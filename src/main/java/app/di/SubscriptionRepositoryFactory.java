/*
 * Produces a CacheIntParamHandler wired to a RequestSource from the Koin Scope given to invoke.
 * The parameters argument must be non-null but is not otherwise read.
 */
package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheIntParamHandler;

public final class SubscriptionRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    public SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // This is the same unqualified RequestSource lookup as in SubscriptionServiceFactory, so
        // both handlers get what that one registration supplies.
        return new CacheIntParamHandler((RequestSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource.class), null, null));
    }
}

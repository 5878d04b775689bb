/*
 * Builds a CacheLongParamHandler around a RequestSource looked up in the Koin Scope that invoke
 * receives; the definition parameters are checked and ignored.
 */
package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheLongParamHandler;

public final class SubscriptionServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One instance reused for every call.
     */
    public static final SubscriptionServiceFactory INSTANCE = new SubscriptionServiceFactory();

    public SubscriptionServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified and keyed by the RequestSource class; Koin throws if no
        // definition is reachable, and no handler is returned in that case.
        return new CacheLongParamHandler((RequestSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource.class), null, null));
    }
}

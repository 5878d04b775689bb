/*
 * Koin definition that builds a CacheKeyRemoveHandler around the scope's RequestSource.
 */
package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheKeyRemoveHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeterRepositoryDefinition extends Lambda implements Function2 {
    public static final MeterRepositoryDefinition INSTANCE = new MeterRepositoryDefinition();

    public MeterRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no RequestSource is registered, the lookup throws inside invoke and no handler is
        // created.
        return new CacheKeyRemoveHandler((RequestSource) scope.get(Reflection.getOrCreateKotlinClass(RequestSource.class), null, null));
    }
}

/*
 * Returns a new StubBundleSource each time it is invoked, with no dependencies taken from the
 * scope.
 */
package app.di;

import app.network.account.StubBundleSource;

public final class DefaultServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    public DefaultServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // The null checks still run first, so a null parameter holder throws here even though the
        // construction below needs nothing from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new StubBundleSource();
    }
}

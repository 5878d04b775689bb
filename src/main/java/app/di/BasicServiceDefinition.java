/*
 * Returns a new NetworkModule on each invocation, taking nothing from the scope or the definition
 * parameters.
 */
package app.di;

import app.device.socket.NetworkModule;

public final class BasicServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // Both arguments are still checked first: a null scope or parameter holder throws here,
        // naming the receiver or "it", before any object is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new NetworkModule();
    }
}

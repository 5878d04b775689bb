/*
 * Koin definition that returns the ConnectionType.NETWORK enum constant once its null checks pass,
 * without resolving anything from the scope.
 */
package app.di;

import app.device.config.ConnectionType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkTypeDefinition extends Lambda implements Function2 {
    public static final NetworkTypeDefinition INSTANCE = new NetworkTypeDefinition();

    public NetworkTypeDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // An enum constant is a single shared object, so every successful invocation returns the
        // same instance.
        return ConnectionType.NETWORK;
    }
}

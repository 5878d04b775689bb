/*
 * Koin definition function of the (scope, parameters) shape: it null-checks both arguments,
 * otherwise ignores them, and returns a new EmptyHolder on each call, so a single shared instance
 * exists only if the binding that uses it is a singleton.
 */
package app.di;

import app.device.socket.EmptyHolder;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyHolder();
    }
}

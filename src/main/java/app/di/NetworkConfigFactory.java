/*
 * Builds a NetworkConfig from the Context held by the receiving scope.
 */
package app.di;

import android.content.Context;

public final class NetworkConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NetworkConfigFactory INSTANCE = new NetworkConfigFactory();

    public NetworkConfigFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // A null receiver or parameters object throws here before the lookup starts. The
        // parameters are checked only and never passed on to NetworkConfig.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved by type alone, so any unqualified Context binding in the scope is
        // the one used.
        return new app.notification.manager.NetworkConfig((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}

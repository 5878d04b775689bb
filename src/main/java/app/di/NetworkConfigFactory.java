package app.di;

import android.content.Context;

/**
 * Creates a NetworkConfig from the Context held by the receiving scope.
 */
public final class NetworkConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NetworkConfigFactory INSTANCE = new NetworkConfigFactory();

    public NetworkConfigFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        // Receiver and argument are cast first; other types throw ClassCastException.
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.network.config.NetworkConfig((Context) single.c(kotlin.jvm.internal.Reflection.a(Context.class), null, null));
    }
}

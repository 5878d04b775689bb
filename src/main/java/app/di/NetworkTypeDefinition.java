package app.di;

import app.device.config.ConnectionType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The arguments are checked but play no part in the result.
 */
public final class NetworkTypeDefinition extends Lambda implements Function2 {
    public static final NetworkTypeDefinition INSTANCE = new NetworkTypeDefinition();

    public NetworkTypeDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Every call yields the same enum constant, ConnectionType.NETWORK.
        return ConnectionType.NETWORK;
    }
}

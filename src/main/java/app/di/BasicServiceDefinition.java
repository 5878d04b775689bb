package app.di;

import app.device.socket.NetworkModule;

/**
 * Builds a NetworkModule with no dependencies. Every invocation yields a new instance, whatever
 * the parameters.
 */
public final class BasicServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new NetworkModule();
    }
}

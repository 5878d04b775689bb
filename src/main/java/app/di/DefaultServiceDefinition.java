package app.di;

import app.network.account.StubBundleSource;

/**
 * Builds a StubBundleSource with no dependencies. Scope and parameters play no part in the result
 * beyond the casts.
 */
public final class DefaultServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    public DefaultServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new StubBundleSource();
    }
}

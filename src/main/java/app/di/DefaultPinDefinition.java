package app.di;

import app.pin.BooleanFlag;

/**
 * AppModuleDefinition registers this as a Single for BooleanFlag.
 */
public final class DefaultPinDefinition extends x.q.b.k implements x.q.a.p {
    public static final DefaultPinDefinition INSTANCE = new DefaultPinDefinition();

    public DefaultPinDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The flag comes from testing the default_pin value against the literal "true".
        return new BooleanFlag(kotlin.jvm.internal.Intrinsics.areEqual(single.e("default_pin"), "true"));
    }
}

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
        x.q.b.j.e(single, "$this$single");
        x.q.b.j.e(parameters, "it");

        // The flag comes from testing the default_pin value against the literal "true".
        return new BooleanFlag(x.q.b.j.a(single.e("default_pin"), "true"));
    }
}

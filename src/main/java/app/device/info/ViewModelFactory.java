package app.device.info;

import x.q.a.Function0;
import x.q.b.Lambda;
import x.q.b.Reflection;

/**
 * Each invoke resolves a DeviceProfileAdapter from scope; the fragment wraps this in a Lazy.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final d0.b.b.m.a scope;

    @Override
    public final Object invoke() {
        return scope.c(Reflection.a(DeviceProfileAdapter.class), null, null);
    }

    public ViewModelFactory(d0.b.b.m.a scope, d0.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}

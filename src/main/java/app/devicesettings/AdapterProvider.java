package app.devicesettings;

import x.q.b.k;
import x.q.b.w_2;

/**
 * Resolves ExpandableSettingsAdapter from the given scope; the qualifier and parameters arguments
 * are ignored.
 */
public final class AdapterProvider extends k implements x.q.a.a {
    public final d0.b.b.m.a scope;

    public AdapterProvider(d0.b.b.m.a scope, d0.b.b.k.a qualifier, x.q.a.a parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.c(w_2.a(ExpandableSettingsAdapter.class), null, null);
    }

}

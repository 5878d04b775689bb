package app.di;

import c.a.e.a.phonecache.CachePhoneRemove;
import app.session.state.SessionState;

/**
 * Builds CachePhoneRemove from SessionState. ResultFlagDefinition reads the same SessionState type
 * to derive its Boolean.
 */
public final class SingleArgServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final SingleArgServiceDefinition INSTANCE = new SingleArgServiceDefinition();

    public SingleArgServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new CachePhoneRemove((SessionState) single.c(x.q.b.w_2.a(SessionState.class), null, null));
    }
}

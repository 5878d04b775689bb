package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneFlag;

/**
 * Koin {@code single} definition for {@link CachePhoneFlag}.
 */
public final class ClientDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, CachePhoneFlag> {

    public static final ClientDefinition INSTANCE = new ClientDefinition();

    public ClientDefinition() {
        super(2);
    }

    @Override
    public CachePhoneFlag invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // CachePhoneFlag reads from the scope's SessionState, the same unqualified binding that
        // the clear and reset definitions receive.
        return new CachePhoneFlag($this$single.c(Reflection.a(SessionState.class), null, null));
    }
}

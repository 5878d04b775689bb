package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneClear;

/**
 * Koin {@code single} definition for {@link CachePhoneClear}.
 */
public final class GatewayDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, CachePhoneClear> {

    public static final GatewayDefinition INSTANCE = new GatewayDefinition();

    public GatewayDefinition() {
        super(2);
    }

    @Override
    public CachePhoneClear invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // CachePhoneClear gets the scope's SessionState. CachePhoneFlag and CachePhoneReset use
        // the identical lookup, so all three share whatever single SessionState binding exists.
        return new CachePhoneClear($this$single.c(Reflection.a(SessionState.class), null, null));
    }
}

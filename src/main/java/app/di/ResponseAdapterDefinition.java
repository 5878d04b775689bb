package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneReset;

/**
 * Koin {@code single} definition for {@link CachePhoneReset}.
 */
public final class ResponseAdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, CachePhoneReset> {

    public static final ResponseAdapterDefinition INSTANCE = new ResponseAdapterDefinition();

    public ResponseAdapterDefinition() {
        super(2);
    }

    @Override
    public CachePhoneReset invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // CachePhoneReset receives the scope's SessionState, the same unqualified binding that
        // CachePhoneClear and CachePhoneFlag get. All three therefore act on one session state.
        return new CachePhoneReset($this$single.c(Reflection.a(SessionState.class), null, null));
    }
}

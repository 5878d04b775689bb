/*
 * Supplies a CachePhoneReset wrapping the SessionState resolved from the calling Koin scope, the
 * same dependency CachePhoneFlag and CachePhoneClear receive.
 */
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
public final class ResponseAdapterDefinition extends Lambda<CachePhoneReset> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CachePhoneReset> {

    public static final ResponseAdapterDefinition INSTANCE = new ResponseAdapterDefinition();

    public ResponseAdapterDefinition() {
        // Arity 2 covers the scope and parameter holder.
        super(2);
    }

    @Override
    public CachePhoneReset invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Null check on the scope.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by SessionState's KClass, with no qualifier and no parameters; Koin throws
        // if no definition matches.
        return new CachePhoneReset($this$single.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

/*
 * Creates a CachePhoneFlag backed by the SessionState resolved from the calling Koin scope, with
 * no other inputs.
 */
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
public final class ClientDefinition extends Lambda<CachePhoneFlag> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CachePhoneFlag> {

    public static final ClientDefinition INSTANCE = new ClientDefinition();

    public ClientDefinition() {
        // Arity 2 matches the two Function2 arguments, the scope and the definition parameters.
        super(2);
    }

    @Override
    public CachePhoneFlag invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is checked above but ignored here; SessionState is fetched
        // unqualified and without parameters.
        return new CachePhoneFlag($this$single.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

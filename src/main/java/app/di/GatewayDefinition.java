/*
 * Creates a CachePhoneClear that wraps the SessionState resolved from the calling Koin scope; that
 * state is its only input.
 */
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
public final class GatewayDefinition extends Lambda<CachePhoneClear> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CachePhoneClear> {

    /**
     * Reusable stateless instance.
     */
    public static final GatewayDefinition INSTANCE = new GatewayDefinition();

    public GatewayDefinition() {
        // Arity 2 covers the scope and definition parameters arguments.
        super(2);
    }

    @Override
    public CachePhoneClear invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionState is fetched by KClass with a null qualifier and null parameters.
        return new CachePhoneClear($this$single.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

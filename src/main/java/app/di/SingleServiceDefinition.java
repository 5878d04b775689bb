/*
 * Koin single definition that constructs CachePhoneCount around the SessionState resolved from the
 * receiver scope; the definition parameters are checked for null but not used.
 */
package app.di;

import c.a.e.a.phonecache.CachePhoneCount;
import app.session.state.SessionState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleServiceDefinition extends Lambda<CachePhoneCount> implements Function2<Scope, DefinitionParameters, CachePhoneCount> {
    public static final SingleServiceDefinition INSTANCE = new SingleServiceDefinition();

    public SingleServiceDefinition() {
        super(2);
    }

    @Override
    public CachePhoneCount invoke(Scope receiver, DefinitionParameters parameters) {
        Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves the unqualified SessionState binding from the same scope graph; the result is
        // the only constructor argument.
        return new CachePhoneCount((SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

/*
 * Koin definition that builds a CachePhoneId on the SessionState resolved from the scope.
 */
package app.di;

import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneId;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EngineRepositoryDefinition extends Lambda implements Function2 {
    public static final EngineRepositoryDefinition INSTANCE = new EngineRepositoryDefinition();

    public EngineRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // SessionState is resolved again on every invocation. Whether that yields the same object
        // each time depends on how SessionState itself is registered.
        return new CachePhoneId((SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

/*
 * Builds a CachePhoneRemove from the SessionState resolved in the calling Koin scope.
 */
package app.di;

import c.a.e.a.phonecache.CachePhoneRemove;
import app.session.state.SessionState;

public final class SingleArgServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SingleArgServiceDefinition INSTANCE = new SingleArgServiceDefinition();

    public SingleArgServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // SessionState is looked up by class alone; ResultFlagDefinition reads the same class, so
        // both receive whatever the SessionState definition supplies.
        return new CachePhoneRemove((SessionState) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}

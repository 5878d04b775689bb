/*
 * Zero-argument function that looks up a TypedAdapter in a Koin scope each time it is invoked.
 * Passed as a lazy initializer, it runs once on first access. The qualifier and parameter-supplier
 * arguments are not stored, so the lookup always passes null for both.
 */
package app.pin.dialog;

import app.list.animation.TypedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class PresenterResolver extends Lambda<TypedAdapter> implements Function0<TypedAdapter> {
    public final Scope $scopeOwner;

    public PresenterResolver(Scope scopeOwner, Qualifier qualifier,
                                                Function0<DefinitionParameters> function0) {
        // Arity 0 matches Function0.
        super(0);
        this.$scopeOwner = scopeOwner;
    }

    @Override
    public final TypedAdapter invoke() {
        return $scopeOwner.get(Reflection.getOrCreateKotlinClass(TypedAdapter.class),
                null, null);
    }
}

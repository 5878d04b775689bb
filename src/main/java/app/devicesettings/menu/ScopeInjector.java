/*
 * Deferred Koin lookup that resolves a TypedAdapter from the given scope; it serves as the
 * initializer of the fragment's lazy adapter.
 */
package app.devicesettings.menu;

import app.list.animation.TypedAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ScopeInjector extends Lambda implements Function0 {
    public final Scope scope;

    /**
     * Only the scope is stored, and invoke always passes null for the qualifier and parameters,
     * whatever was given here.
     */
    public ScopeInjector(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(TypedAdapter.class), null, null);
    }
}

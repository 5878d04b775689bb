/*
 * A no-argument function used as the fragment's lazy initializer for its adapter; it resolves
 * MenuAdapter from the Koin scope it was given.
 */
package app.main.deviceaccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInjector extends Lambda implements Function0 {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        // No qualifier and no parameters are passed, because the constructor keeps only the scope
        // and ignores the other two arguments.
        return this.scope.get(Reflection.getOrCreateKotlinClass(MenuAdapter.class), null, null);
    }

    public ViewModelInjector(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}

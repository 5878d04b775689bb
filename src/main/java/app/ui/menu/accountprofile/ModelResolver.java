/*
 * Koin lookup used as the fragment's lazy initializer: when first invoked, it fetches a
 * MenuAdapter from the fragment's lifecycle scope, with no qualifier or parameters.
 */
package app.ui.menu.accountprofile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModelResolver extends Lambda implements Function0 {
    public ModelResolver(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(MenuAdapter.class), null, null);
    }

    public final org.koin.core.scope.Scope scope;
}

/*
 * Lazily supplies the push-rule list adapter by resolving VelroViaAdapter from the Koin scope it
 * was given.
 */
package app.velrovia;

import app.velrovia.list.VelroViaAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterProvider extends Lambda implements Function0 {
    public final org.koin.core.scope.Scope $scope;

    public AdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        // The lookup uses no qualifier and no parameters; the qualifier and parameters passed to
        // the constructor are not stored.
        return $scope.get(Reflection.getOrCreateKotlinClass(VelroViaAdapter.class), null, null);
    }

}

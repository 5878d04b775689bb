/*
 * A Function0 that resolves DeviceProfileAdapter from the Koin scope it was given, with no
 * qualifier and no parameters. The qualifier and parameters passed to the constructor are not
 * kept.
 */
package app.device.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        // Each invoke asks the scope again; the fragment's lazy wrapper ensures this runs at most
        // once per fragment.
        return scope.get(Reflection.getOrCreateKotlinClass(DeviceProfileAdapter.class), null, null);
    }

    public ViewModelFactory(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}

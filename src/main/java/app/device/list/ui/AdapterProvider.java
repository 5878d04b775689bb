/*
 * Lazily supplies the device list adapter: when invoked, it asks the stored Koin scope for a
 * DeviceListAdapter with no qualifier and no parameters.
 */
package app.device.list.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterProvider
    extends Lambda
    implements Function0 {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        // The fragment wraps this provider in a lazy, so this lookup runs on the first adapter
        // access.
        return this.scope.get(Reflection.getOrCreateKotlinClass(DeviceListAdapter.class), null, null);
    }


    public AdapterProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}

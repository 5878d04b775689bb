/*
 * Supplies a DeviceListAdapter by asking the Koin scope given to the constructor for that class;
 * the qualifier and parameters arguments are accepted but not stored, so the lookup never uses
 * them.
 */
package app.bluetooth.scan;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    public final org.koin.core.scope.Scope scope;
    
    public AdapterFactory(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
    
    @Override public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(DeviceListAdapter.class), null, null);
    }
}

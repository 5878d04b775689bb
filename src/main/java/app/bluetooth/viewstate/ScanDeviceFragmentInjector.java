/*
 * Resolves a DeviceAdapter from a Koin scope only when invoked; the scope is stored at
 * construction and the lookup is deferred until the lazy first asks.
 */
package app.bluetooth.viewstate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory behind new_Lazy in ScanManualFragment. Its result is cast to DeviceAdapter there.
 */
public final class ScanDeviceFragmentInjector extends Lambda implements Function0
{
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(DeviceAdapter.class), null, (Function0)null);
    }

    public ScanDeviceFragmentInjector(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.scope = scope;
    }
}

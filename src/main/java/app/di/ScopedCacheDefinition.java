/*
 * Creates a DeviceListAdapter that gets the ViewTypeMapper resolved from the Koin scope.
 */
package app.di;

import app.bluetooth.scan.DeviceListAdapter;
import app.list.ViewTypeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ScopedCacheDefinition extends Lambda implements Function2 {
    public static final ScopedCacheDefinition INSTANCE = new ScopedCacheDefinition();

    public ScopedCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // ScopedPresenterDefinition and ScopedRepositoryDefinition resolve ViewTypeMapper the same
        // way; whether they share one mapper depends on how it is registered.
        return new DeviceListAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}

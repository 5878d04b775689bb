/*
 * Koin definition function that builds a BluetoothDeviceRepository on top of the
 * BluetoothDeviceSource resolved from the calling scope.
 */
package app.di;

import app.bluetooth.source.BluetoothDeviceRepository;
import app.bluetooth.source.BluetoothDeviceSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionHolderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance serves as the definition lambda for every resolution.
     */
    public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    public SessionHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BluetoothDeviceSource is resolved with no qualifier and no parameters, and each call to
        // invoke wraps it in a new repository.
        return new BluetoothDeviceRepository((BluetoothDeviceSource) $this$single.get(Reflection.getOrCreateKotlinClass(BluetoothDeviceSource.class), null, null));
    }
}

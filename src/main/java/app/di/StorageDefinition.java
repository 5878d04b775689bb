package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alarm.connectivity.CombinedNetworkAndBleServiceSource;
import app.connectivity.network.NetworkServiceSourceImpl;
import app.device.ble.BleServiceSourceImpl;

/**
 * Koin {@code single} definition for {@link CombinedNetworkAndBleServiceSource}.
 */
public final class StorageDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, CombinedNetworkAndBleServiceSource> {

    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public CombinedNetworkAndBleServiceSource invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // Both sources are constructed here rather than resolved. This NetworkServiceSourceImpl is
        // therefore a separate object from the one LocationProviderDefinition registers. Context
        // is resolved once for each source.
        return new CombinedNetworkAndBleServiceSource(new BleServiceSourceImpl($this$single.c(Reflection.a(Context.class), null, null)), new NetworkServiceSourceImpl($this$single.c(Reflection.a(Context.class), null, null)));
    }
}

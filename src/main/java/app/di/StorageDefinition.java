/*
 * Creates a CombinedNetworkAndBleServiceSource from a BLE source and a network source, each built
 * here with new around the Android Context resolved from Koin.
 */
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
public final class StorageDefinition extends Lambda<CombinedNetworkAndBleServiceSource> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CombinedNetworkAndBleServiceSource> {

    /**
     * Stateless shared instance.
     */
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public CombinedNetworkAndBleServiceSource invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two sources are constructed directly instead of being fetched from the scope, so
        // they are distinct objects from the NetworkServiceSourceImpl that
        // LocationProviderDefinition registers. Context is looked up once per source, BLE first.
        return new CombinedNetworkAndBleServiceSource(new BleServiceSourceImpl($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), new NetworkServiceSourceImpl($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}

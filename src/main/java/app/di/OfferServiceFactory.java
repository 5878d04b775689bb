/*
 * Creates a SaveBluetoothInfo wired to a StorageSource from the Koin Scope that invoke receives;
 * the definition parameters are checked and then ignored.
 */
package app.di;

import kotlin.jvm.internal.Reflection;

import app.repository.device.StorageSource;
import app.bluetooth.usecase.SaveBluetoothInfo;

public final class OfferServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance.
     */
    public static final OfferServiceFactory INSTANCE = new OfferServiceFactory();

    public OfferServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is keyed by the StorageSource KClass with no qualifier, so it matches the
        // unnamed StorageSource definition; Koin throws if none exists.
        return new SaveBluetoothInfo((StorageSource) $this$single2.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null));
    }
}

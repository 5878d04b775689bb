/*
 * Builds a DeviceTrackHandler from a MediaRepository fetched out of the Koin Scope that invoke
 * receives; the parameters argument plays no role beyond its null check.
 */
package app.di;

import app.data.repository.MediaRepository;
import ru.talrolor.domain.interactor.device.DeviceTrackHandler;

public final class PurchaseServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance.
     */
    public static final PurchaseServiceFactory INSTANCE = new PurchaseServiceFactory();

    public PurchaseServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup by the MediaRepository class; Koin's get throws if no such
        // definition is reachable from this scope.
        return new DeviceTrackHandler((MediaRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

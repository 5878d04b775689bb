/*
 * Produces a DeviceProfileIdHandler built with a MediaRepository looked up in the Koin Scope
 * passed to invoke. The second invoke argument is only checked for null.
 */
package app.di;

import app.data.repository.MediaRepository;
import ru.talrolor.domain.interactor.device.DeviceProfileIdHandler;

public final class PurchaseRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PurchaseRepositoryFactory INSTANCE = new PurchaseRepositoryFactory();

    public PurchaseRepositoryFactory() {
        // Arity two matches the two invoke arguments.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // MediaRepository is fetched without a qualifier or parameters. PurchaseServiceFactory
        // makes the same lookup for DeviceTrackHandler, so both handlers get whatever that
        // registration supplies.
        return new DeviceProfileIdHandler((MediaRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

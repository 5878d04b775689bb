/*
 * Yields a DestroyDeviceConnectionServiceUseCase constructed with a SessionSource fetched from the
 * Koin Scope passed to invoke. The definition parameters argument must be non-null but is
 * otherwise unused.
 */
package app.di;

import app.repository.device.SessionSource;
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase;

public final class OfferHandlerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance serves every lookup.
     */
    public static final OfferHandlerFactory INSTANCE = new OfferHandlerFactory();

    public OfferHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each invocation builds a new use case and requests SessionSource again, without a
        // qualifier.
        return new DestroyDeviceConnectionServiceUseCase((SessionSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionSource.class), null, null));
    }
}

/*
 * Creates an UnbindDeviceClientUseCase from a RecordingSource resolved out of the Koin Scope
 * passed to invoke, ignoring the definition parameters beyond their null check.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.alarm.usecase.UnbindDeviceClientUseCase;

public final class ListingRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ListingRepositoryFactory INSTANCE = new ListingRepositoryFactory();

    public ListingRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // RecordingSource is requested by class alone, with no qualifier and no parameters; if no
        // definition exists, Koin's get throws and no use case is returned.
        return new UnbindDeviceClientUseCase((RecordingSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

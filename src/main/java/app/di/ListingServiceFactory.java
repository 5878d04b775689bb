/*
 * Builds a GetAlarmDevices around a RecordingSource looked up in the Koin Scope handed to invoke.
 * Only the scope feeds the result; the parameters argument is null-checked and dropped.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.device.usecase.GetAlarmDevices;

public final class ListingServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ListingServiceFactory INSTANCE = new ListingServiceFactory();

    public ListingServiceFactory() {
        // Lambda arity two matches invoke.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is keyed by the RecordingSource class, so the cast matches the requested
        // type.
        return new GetAlarmDevices((RecordingSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

/*
 * Koin definition function that builds an AlarmDeviceFetcher around the RecordingSource resolved
 * from the calling scope. CacheBackedWriterFactory performs the same construction.
 */
package app.di;

import app.alarm.usecase.AlarmDeviceFetcher;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedWriterCopyFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final CacheBackedWriterCopyFactory INSTANCE = new CacheBackedWriterCopyFactory();

    public CacheBackedWriterCopyFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new AlarmDeviceFetcher. Whether callers share one depends on how
        // Koin registered this definition, not on this code.
        return new AlarmDeviceFetcher((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

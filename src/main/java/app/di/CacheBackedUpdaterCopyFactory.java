/*
 * Koin definition function that builds an AlarmDeviceFlow around the RecordingSource resolved from
 * the calling scope. CacheBackedUpdaterFactory performs the same construction.
 */
package app.di;

import app.alarm.usecase.AlarmDeviceFlow;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedUpdaterCopyFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final CacheBackedUpdaterCopyFactory INSTANCE = new CacheBackedUpdaterCopyFactory();

    public CacheBackedUpdaterCopyFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new AlarmDeviceFlow. Whether callers share one depends on how Koin
        // registered this definition, not on this code.
        return new AlarmDeviceFlow((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

/*
 * Koin definition function that builds an AlarmDeviceFetcher from the default RecordingSource
 * binding of the calling scope.
 */
package app.di;

import app.alarm.usecase.AlarmDeviceFetcher;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheBackedWriterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final CacheBackedWriterFactory INSTANCE = new CacheBackedWriterFactory();

    public CacheBackedWriterFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // The parameter checks run first, so a null receiver fails before any dependency lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier and null parameters, so only the default
        // RecordingSource binding can satisfy it.
        return new AlarmDeviceFetcher((RecordingSource) $this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

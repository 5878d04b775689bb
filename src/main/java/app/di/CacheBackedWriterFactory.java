package app.di;

import app.alarm.usecase.AlarmDeviceFetcher;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new AlarmDeviceFetcher. CacheBackedWriterCopyFactory builds the same type
 * the same way.
 */
public final class CacheBackedWriterFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final CacheBackedWriterFactory INSTANCE = new CacheBackedWriterFactory();

    public CacheBackedWriterFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws ClassCastException if c returns something other than a RecordingSource.
        return new AlarmDeviceFetcher((RecordingSource) $this$single.c(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

package app.di;

import app.alarm.usecase.AlarmDeviceFlow;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new AlarmDeviceFlow. CacheBackedUpdaterCopyFactory builds the same type
 * from the same RecordingSource input.
 */
public final class CacheBackedUpdaterFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final CacheBackedUpdaterFactory INSTANCE = new CacheBackedUpdaterFactory();

    public CacheBackedUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-RecordingSource value from c throws ClassCastException.
        return new AlarmDeviceFlow((RecordingSource) $this$single.c(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

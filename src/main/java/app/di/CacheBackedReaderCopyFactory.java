package app.di;

import app.alarm.usecase.UnbindDeviceClientUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke builds a new UnbindDeviceClientUseCase from the RecordingSource returned by c.
 * INSTANCE keeps no state.
 */
public final class CacheBackedReaderCopyFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final CacheBackedReaderCopyFactory INSTANCE = new CacheBackedReaderCopyFactory();

    public CacheBackedReaderCopyFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException for any non-RecordingSource value.
        return new UnbindDeviceClientUseCase((RecordingSource) $this$single.c(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

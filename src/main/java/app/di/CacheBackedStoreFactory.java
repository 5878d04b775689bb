package app.di;

import app.alarm.usecase.ConnectToDeviceUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless two-argument function; each invoke builds a fresh ConnectToDeviceUseCase around a
 * RecordingSource.
 */
public final class CacheBackedStoreFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final CacheBackedStoreFactory INSTANCE = new CacheBackedStoreFactory();

    public CacheBackedStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException if the value returned by c is not a RecordingSource.
        return new ConnectToDeviceUseCase((RecordingSource) $this$single.c(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

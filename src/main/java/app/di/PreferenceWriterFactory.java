package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetDeviceProfileCount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new GetDeviceProfileCount over the MediaRepository returned by c. INSTANCE
 * keeps no state.
 */
public final class PreferenceWriterFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final PreferenceWriterFactory INSTANCE = new PreferenceWriterFactory();

    public PreferenceWriterFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any non-MediaRepository value from c fails this cast.
        return new GetDeviceProfileCount((MediaRepository) $this$single.c(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

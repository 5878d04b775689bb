package app.di;

import app.device.usecase.FetchDeviceProfile;
import app.data.repository.MediaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new FetchDeviceProfile per invoke, wrapping whatever MediaRepository c returns.
 */
public final class PreferenceReaderFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final PreferenceReaderFactory INSTANCE = new PreferenceReaderFactory();

    public PreferenceReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        // Both parameters must be non-null; either null throws here, before c is ever called.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FetchDeviceProfile((MediaRepository) $this$single.c(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.UpdateDeviceProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new UpdateDeviceProfile per invoke from the MediaRepository returned by c. INSTANCE
 * keeps no state.
 */
public final class PreferenceStoreFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        // Null checks run first, so a null argument throws before c is called.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UpdateDeviceProfile((MediaRepository) $this$single.c(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetDeviceProfiles;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke creates a new GetDeviceProfiles over a MediaRepository, the same input type the
 * other device-profile factories take.
 */
public final class PreferenceSaverFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final PreferenceSaverFactory INSTANCE = new PreferenceSaverFactory();

    public PreferenceSaverFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Non-MediaRepository values fail the cast.
        return new GetDeviceProfiles((MediaRepository) $this$single.c(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

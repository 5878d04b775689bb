/*
 * Koin definition function that builds a GetDeviceProfiles from the MediaRepository resolved in
 * the calling scope.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetDeviceProfiles;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceSaverFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final PreferenceSaverFactory INSTANCE = new PreferenceSaverFactory();

    public PreferenceSaverFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // The null checks run before the lookup, so a null scope fails without touching
        // MediaRepository.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default MediaRepository binding is injected, and each call to invoke creates a new
        // GetDeviceProfiles.
        return new GetDeviceProfiles((MediaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

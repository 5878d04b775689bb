/*
 * Koin definition function that builds a GetDeviceProfileCount from the MediaRepository resolved
 * in the calling scope.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetDeviceProfileCount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceWriterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This stateless, shared instance is the lambda registered with the Koin module.
     */
    public static final PreferenceWriterFactory INSTANCE = new PreferenceWriterFactory();

    public PreferenceWriterFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing MediaRepository binding fails the lookup here, and otherwise each call creates
        // a new GetDeviceProfileCount.
        return new GetDeviceProfileCount((MediaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

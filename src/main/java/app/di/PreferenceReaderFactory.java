/*
 * Koin definition function that builds a FetchDeviceProfile from the MediaRepository resolved in
 * the calling scope.
 */
package app.di;

import app.device.usecase.FetchDeviceProfile;
import app.data.repository.MediaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceReaderFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance serves as the definition lambda for every resolution.
     */
    public static final PreferenceReaderFactory INSTANCE = new PreferenceReaderFactory();

    public PreferenceReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MediaRepository must be bound in the scope without a qualifier; otherwise the lookup
        // fails before FetchDeviceProfile is constructed.
        return new FetchDeviceProfile((MediaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

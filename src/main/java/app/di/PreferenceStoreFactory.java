/*
 * Koin definition function that builds an UpdateDeviceProfile from the MediaRepository resolved in
 * the calling scope.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.UpdateDeviceProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferenceStoreFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        // Arity 2 tells the Kotlin runtime that the lambda takes the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MediaRepository is resolved with no qualifier and no parameters, so values in the
        // definition parameters do not reach it.
        return new UpdateDeviceProfile((MediaRepository) $this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

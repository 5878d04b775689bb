/*
 * Provides a SaveDeviceProfile use case built on the MediaRepository resolved from the invoking
 * Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.MediaRepository;
import app.device.usecase.SaveDeviceProfile;

/**
 * Koin {@code single} definition for {@link SaveDeviceProfile}.
 */
public final class FilterAdapterDefinition extends Lambda<SaveDeviceProfile> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SaveDeviceProfile> {

    /**
     * Single stateless function object reused by the module.
     */
    public static final FilterAdapterDefinition INSTANCE = new FilterAdapterDefinition();

    public FilterAdapterDefinition() {
        super(2);
    }

    @Override
    public SaveDeviceProfile invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MediaRepository is resolved by KClass, unqualified and without parameters; a missing
        // definition makes Koin throw here instead of returning null.
        return new SaveDeviceProfile($this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

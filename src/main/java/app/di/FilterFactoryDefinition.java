/*
 * Provides DeleteDeviceProfile, constructed from the same MediaRepository type that
 * SaveDeviceProfile receives, taken from the calling Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.MediaRepository;
import app.device.usecase.DeleteDeviceProfile;

/**
 * Koin {@code single} definition for {@link DeleteDeviceProfile}.
 */
public final class FilterFactoryDefinition extends Lambda<DeleteDeviceProfile> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DeleteDeviceProfile> {

    /**
     * Shared instance; invoke reads no fields, so one object serves every call.
     */
    public static final FilterFactoryDefinition INSTANCE = new FilterFactoryDefinition();

    public FilterFactoryDefinition() {
        super(2);
    }

    @Override
    public DeleteDeviceProfile invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin null checks; each throws naming the offending parameter.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no definition parameters are used, so the unnamed MediaRepository is
        // selected.
        return new DeleteDeviceProfile($this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

/*
 * Provides SaveCurrentDeviceConnectionTypeUseCase, built on the MediaRepository resolved from the
 * calling Koin scope. SaveDeviceProfile and DeleteDeviceProfile take the same dependency type.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase;
import app.data.repository.MediaRepository;

/**
 * Koin {@code single} definition for {@link SaveCurrentDeviceConnectionTypeUseCase}.
 */
public final class QueryAdapterDefinition extends Lambda<SaveCurrentDeviceConnectionTypeUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SaveCurrentDeviceConnectionTypeUseCase> {

    /**
     * Shared stateless function object.
     */
    public static final QueryAdapterDefinition INSTANCE = new QueryAdapterDefinition();

    public QueryAdapterDefinition() {
        super(2);
    }

    @Override
    public SaveCurrentDeviceConnectionTypeUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Throws at once on a null scope.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MediaRepository is resolved by KClass with a null qualifier and null parameters;
        // definition parameters given here are not passed on.
        return new SaveCurrentDeviceConnectionTypeUseCase($this$single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}

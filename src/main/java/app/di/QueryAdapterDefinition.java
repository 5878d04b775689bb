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
public final class QueryAdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, SaveCurrentDeviceConnectionTypeUseCase> {

    public static final QueryAdapterDefinition INSTANCE = new QueryAdapterDefinition();

    public QueryAdapterDefinition() {
        super(2);
    }

    @Override
    public SaveCurrentDeviceConnectionTypeUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // MediaRepository is resolved without a qualifier, so the default binding of that type is
        // injected. It is the same lookup the device-profile definitions use.
        return new SaveCurrentDeviceConnectionTypeUseCase($this$single.c(Reflection.a(MediaRepository.class), null, null));
    }
}

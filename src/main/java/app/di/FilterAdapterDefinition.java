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
public final class FilterAdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, SaveDeviceProfile> {

    public static final FilterAdapterDefinition INSTANCE = new FilterAdapterDefinition();

    public FilterAdapterDefinition() {
        super(2);
    }

    @Override
    public SaveDeviceProfile invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // SaveDeviceProfile wraps the unqualified MediaRepository. DeleteDeviceProfile and
        // SaveCurrentDeviceConnectionTypeUseCase resolve the same binding, so a profile saved here
        // is visible to them.
        return new SaveDeviceProfile($this$single.c(Reflection.a(MediaRepository.class), null, null));
    }
}

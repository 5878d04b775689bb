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
public final class FilterFactoryDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, DeleteDeviceProfile> {

    public static final FilterFactoryDefinition INSTANCE = new FilterFactoryDefinition();

    public FilterFactoryDefinition() {
        super(2);
    }

    @Override
    public DeleteDeviceProfile invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // DeleteDeviceProfile uses the same unqualified MediaRepository as SaveDeviceProfile. A
        // deletion made here acts on the store that the save use case writes to.
        return new DeleteDeviceProfile($this$single.c(Reflection.a(MediaRepository.class), null, null));
    }
}

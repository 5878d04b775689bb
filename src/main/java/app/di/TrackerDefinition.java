package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.device.AlarmDeviceRepositoryImpl;
import app.repository.device.SessionSource;
import app.repository.device.StorageSource;

/**
 * Koin {@code single} definition for {@link AlarmDeviceRepositoryImpl}.
 */
public final class TrackerDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, AlarmDeviceRepositoryImpl> {

    public static final TrackerDefinition INSTANCE = new TrackerDefinition();

    public TrackerDefinition() {
        super(2);
    }

    @Override
    public AlarmDeviceRepositoryImpl invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // This has the same construction as LocationDefinition2: StorageSource first, then
        // SessionSource, both resolved unqualified. Each definition builds its own repository
        // instance.
        return new AlarmDeviceRepositoryImpl($this$single.c(Reflection.a(StorageSource.class), null, null), $this$single.c(Reflection.a(SessionSource.class), null, null));
    }
}

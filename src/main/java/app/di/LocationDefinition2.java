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
public final class LocationDefinition2 extends Lambda implements Function2<Scope, d0.b.b.j.a, AlarmDeviceRepositoryImpl> {

    public static final LocationDefinition2 INSTANCE = new LocationDefinition2();

    public LocationDefinition2() {
        super(2);
    }

    @Override
    public AlarmDeviceRepositoryImpl invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // The constructor order is StorageSource first, then SessionSource. Both are resolved
        // unqualified, and a missing binding for either one fails creation of the repository.
        return new AlarmDeviceRepositoryImpl($this$single.c(Reflection.a(StorageSource.class), null, null), $this$single.c(Reflection.a(SessionSource.class), null, null));
    }
}

/*
 * Assembles an AlarmDeviceRepositoryImpl from a StorageSource and a SessionSource resolved in the
 * Koin scope, with the same lookups LocationDefinition2 performs.
 */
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
public final class TrackerDefinition extends Lambda<AlarmDeviceRepositoryImpl> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AlarmDeviceRepositoryImpl> {

    /**
     * Stateless shared instance.
     */
    public static final TrackerDefinition INSTANCE = new TrackerDefinition();

    public TrackerDefinition() {
        super(2);
    }

    @Override
    public AlarmDeviceRepositoryImpl invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageSource is resolved before SessionSource because Java evaluates arguments left to
        // right, matching constructor order. Neither lookup passes a qualifier or parameters, and
        // a failure in either stops construction.
        return new AlarmDeviceRepositoryImpl($this$single.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null), $this$single.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null));
    }
}

/*
 * Koin definition function that wraps the RecordingSource resolved from the calling scope in a new
 * ReconnectAlarmDeviceUseCase. AppModules2 registers its shared instance as a singleton in
 * wifiModule, the module built by variant two.
 */
package app.di;

import app.device.usecase.ReconnectAlarmDeviceUseCase;
import app.repository.device.RecordingSource;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CoreServiceFactory extends Lambda<ReconnectAlarmDeviceUseCase> implements Function2<Scope, DefinitionParameters, ReconnectAlarmDeviceUseCase> {
    public static final CoreServiceFactory INSTANCE = new CoreServiceFactory();

    public CoreServiceFactory() {
        super(2);
    }

    @Override
    public ReconnectAlarmDeviceUseCase invoke(Scope $this$single, DefinitionParameters it) {
        Scope $this$single2 = $this$single;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type alone, so the use case receives whichever RecordingSource the
        // loaded modules bind. In wifiModule, that is the one TrackerDefinition produces.
        return new ReconnectAlarmDeviceUseCase((RecordingSource) $this$single2.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

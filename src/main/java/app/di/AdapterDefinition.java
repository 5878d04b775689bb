/*
 * Builds a DisconnectCurrentAlarmDeviceUseCase around the RecordingSource found in the calling
 * Koin scope. Nothing else is read, so that source must be resolvable before the use case is first
 * requested.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alarm.usecase.DisconnectCurrentAlarmDeviceUseCase;
import app.repository.device.RecordingSource;

/**
 * Koin {@code single} definition for {@link DisconnectCurrentAlarmDeviceUseCase}.
 */
public final class AdapterDefinition extends Lambda<DisconnectCurrentAlarmDeviceUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DisconnectCurrentAlarmDeviceUseCase> {

    /**
     * The function holds no state, so one shared instance can serve every registration that refers
     * to it.
     */
    public static final AdapterDefinition INSTANCE = new AdapterDefinition();

    public AdapterDefinition() {
        super(2);
    }

    @Override
    public DisconnectCurrentAlarmDeviceUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier selects the unnamed RecordingSource definition.
        return new DisconnectCurrentAlarmDeviceUseCase($this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

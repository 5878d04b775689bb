/*
 * Wires a ConnectToDeviceUseCase to the RecordingSource resolved from the invoking Koin scope, the
 * same dependency AdapterDefinition gives DisconnectCurrentAlarmDeviceUseCase.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alarm.usecase.ConnectToDeviceUseCase;
import app.repository.device.RecordingSource;

/**
 * Koin {@code single} definition for {@link ConnectToDeviceUseCase}.
 */
public final class CallbackAdapterDefinition extends Lambda<ConnectToDeviceUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ConnectToDeviceUseCase> {

    public static final CallbackAdapterDefinition INSTANCE = new CallbackAdapterDefinition();

    public CallbackAdapterDefinition() {
        super(2);
    }

    @Override
    public ConnectToDeviceUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin null checks run on both arguments; a null scope fails here with the parameter
        // name rather than later inside get.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters given to this definition are not forwarded to the RecordingSource lookup.
        return new ConnectToDeviceUseCase($this$single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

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
public final class AdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, DisconnectCurrentAlarmDeviceUseCase> {

    public static final AdapterDefinition INSTANCE = new AdapterDefinition();

    public AdapterDefinition() {
        super(2);
    }

    @Override
    public DisconnectCurrentAlarmDeviceUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // DisconnectCurrentAlarmDeviceUseCase takes the same unqualified RecordingSource as
        // ConnectToDeviceUseCase. It therefore disconnects through the source the connect use case
        // used, whenever that source is a single.
        return new DisconnectCurrentAlarmDeviceUseCase($this$single.c(Reflection.a(RecordingSource.class), null, null));
    }
}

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
public final class CallbackAdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, ConnectToDeviceUseCase> {

    public static final CallbackAdapterDefinition INSTANCE = new CallbackAdapterDefinition();

    public CallbackAdapterDefinition() {
        super(2);
    }

    @Override
    public ConnectToDeviceUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // ConnectToDeviceUseCase receives the scope's RecordingSource.
        // DisconnectCurrentAlarmDeviceUseCase resolves the same unqualified binding, so connect
        // and disconnect act on one source when it is a single.
        return new ConnectToDeviceUseCase($this$single.c(Reflection.a(RecordingSource.class), null, null));
    }
}

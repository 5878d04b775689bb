/*
 * Koin single definition that creates ReconnectAlarmDeviceUseCase from the RecordingSource found
 * in the receiver scope. INSTANCE is the function object a module registers, and since it holds no
 * state, each invoke depends only on its scope.
 */
package app.di;

import app.device.usecase.ReconnectAlarmDeviceUseCase;
import app.repository.device.RecordingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleRepositoryDefinition extends Lambda<ReconnectAlarmDeviceUseCase> implements Function2<Scope, DefinitionParameters, ReconnectAlarmDeviceUseCase> {
    public static final SingleRepositoryDefinition INSTANCE = new SingleRepositoryDefinition();

    public SingleRepositoryDefinition() {
        super(2);
    }

    @Override
    public ReconnectAlarmDeviceUseCase invoke(Scope receiver, DefinitionParameters parameters) {
        Scope scope = receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The RecordingSource is looked up without qualifier or parameters, and the cast assumes
        // the binding yields that type.
        return new ReconnectAlarmDeviceUseCase((RecordingSource) scope.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}

/*
 * Koin definition that creates a RemoveCachedDevice use case on the StorageSource bound in the
 * scope.
 */
package app.di;

import app.repository.device.StorageSource;
import app.bluetooth.usecase.RemoveCachedDevice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EngineUseCaseDefinition extends Lambda implements Function2 {
    public static final EngineUseCaseDefinition INSTANCE = new EngineUseCaseDefinition();

    public EngineUseCaseDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // StorageSource is fetched by type only. GetCachedDeviceList resolves it the same way, so
        // both work on whichever StorageSource the scope provides.
        return new RemoveCachedDevice((StorageSource) scope.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null));
    }
}

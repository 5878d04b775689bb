/*
 * Koin definition function that builds a DestroyDeviceConnectionServiceUseCase around the
 * SessionSource resolved from the calling scope. AppModules2 registers its shared instance for
 * that use case in mobileModule. The DefinitionParameters argument must be non-null but is not
 * used.
 */
package app.di;

import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase;
import app.repository.device.SessionSource;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectionStatusFactory extends Lambda<DestroyDeviceConnectionServiceUseCase> implements Function2<Scope, DefinitionParameters, DestroyDeviceConnectionServiceUseCase> {
    public static final ConnectionStatusFactory instance = new ConnectionStatusFactory();

    public ConnectionStatusFactory() {
        super(2);
    }

    @Override
    public DestroyDeviceConnectionServiceUseCase invoke(Scope $this$single, DefinitionParameters it) {
        Scope $this$single2 = $this$single;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SessionSource is looked up when the factory runs, so the use case gets whichever binding
        // the scope holds at that moment. As a Single definition this happens once.
        return new DestroyDeviceConnectionServiceUseCase((SessionSource) $this$single2.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null));
    }
}

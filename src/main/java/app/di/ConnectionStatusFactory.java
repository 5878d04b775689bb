package app.di;

import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase;
import app.repository.device.SessionSource;
import d0.b.b.j.DefinitionParameters;
import d0.b.b.m.Scope;
import x.q.a.Function2;
import x.q.b.Intrinsics;
import x.q.b.Lambda;
import x.q.b.Reflection;

/**
 * Builds the DestroyDeviceConnectionServiceUseCase that mobileModule registers as a Single.
 */
public final class ConnectionStatusFactory extends Lambda implements Function2<Scope, DefinitionParameters, DestroyDeviceConnectionServiceUseCase> {
    public static final ConnectionStatusFactory instance = new ConnectionStatusFactory();

    public ConnectionStatusFactory() {
        super(2);
    }

    /**
     * The definition parameters are ignored. The only input is the SessionSource value, requested
     * by type alone with a null qualifier.
     */
    @Override
    public DestroyDeviceConnectionServiceUseCase invoke(Scope $this$single, DefinitionParameters it) {
        Scope $this$single2 = $this$single;
        Intrinsics.e($this$single2, "$this$single");
        Intrinsics.e(it, "it");
        return new DestroyDeviceConnectionServiceUseCase((SessionSource) $this$single2.c(Reflection.a(SessionSource.class), null, null));
    }
}

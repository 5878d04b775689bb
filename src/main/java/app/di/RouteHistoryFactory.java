/*
 * Koin definition body that builds a SwitchBluetoothBackgroundModeUseCase from the SessionSource
 * resolved in the receiver scope. The second argument, the definition parameters, is not read, so
 * callers cannot pass values through it.
 */
package app.di;

import app.repository.device.SessionSource;
import app.bluetooth.usecase.SwitchBluetoothBackgroundModeUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RouteHistoryFactory extends Lambda implements Function2 {
    /**
     * The class is stateless, so one shared instance is enough.
     */
    public static final RouteHistoryFactory INSTANCE = new RouteHistoryFactory();

    public RouteHistoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        return new SwitchBluetoothBackgroundModeUseCase((SessionSource) single.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null));
    }
}

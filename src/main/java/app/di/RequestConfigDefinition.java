package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.control.ControlButtonFactory;
import app.device.config.ConnectionType;
import app.device.config.DeviceCapabilities;
import app.device.config.EngineType;
import app.event.display.IdSets;
import car.signal.state.FuelLevelSource;
import car.signal.state.ForecastSource;
import car.signal.state.PositionSource;

/**
 * Koin {@code single} definition for {@link DeviceCapabilities}.
 */
public final class RequestConfigDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, DeviceCapabilities> {

    public static final RequestConfigDefinition INSTANCE = new RequestConfigDefinition();

    public RequestConfigDefinition() {
        super(2);
    }

    @Override
    public DeviceCapabilities invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // Nothing is resolved from the scope; every argument is a static set or enum constant. The
        // eight values must stay in constructor order: three id sets, then the three signal
        // sources, the connection type and the engine type.
        return new DeviceCapabilities(ControlButtonFactory.basicCommandIds, IdSets.secondaryIds, IdSets.pairIds, FuelLevelSource.CAN_PERCENT, ForecastSource.SENSOR, PositionSource.GPS, ConnectionType.NETWORK, EngineType.STANDARD);
    }
}

/*
 * Builds a DeviceCapabilities value entirely from static sets and enum constants, with no lookup
 * in the Koin scope.
 */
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
public final class RequestConfigDefinition extends Lambda<DeviceCapabilities> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DeviceCapabilities> {

    /**
     * Stateless shared instance.
     */
    public static final RequestConfigDefinition INSTANCE = new RequestConfigDefinition();

    public RequestConfigDefinition() {
        super(2);
    }

    @Override
    public DeviceCapabilities invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments fix the capability profile: ControlButtonFactory.basicCommandIds, the
        // secondary and pair id sets from IdSets, fuel level from CAN_PERCENT, forecast from
        // SENSOR, position from GPS, the NETWORK connection type and the STANDARD engine type.
        // Their order must follow the constructor's parameters.
        return new DeviceCapabilities(ControlButtonFactory.basicCommandIds, IdSets.secondaryIds, IdSets.pairIds, FuelLevelSource.CAN_PERCENT, ForecastSource.SENSOR, PositionSource.GPS, ConnectionType.NETWORK, EngineType.STANDARD);
    }
}

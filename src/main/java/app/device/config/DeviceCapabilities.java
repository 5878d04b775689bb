/*
 * Holds a device's fixed description: three lists of integer button and status ids, the sources
 * for fuel level, outside temperature and mileage, and its connection and engine types. The
 * constructor rejects any null argument and then stores each value as given. The class is
 * Serializable, so an instance can be written whole; that needs every referenced source object to
 * be serializable as well.
 */
package app.device.config;

import car.signal.state.FuelLevelSource;
import car.signal.state.ForecastSource;
import car.signal.state.PositionSource;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCapabilities implements Serializable {
    public final int[] buttonIdList;
    public final ConnectionType connectionType;
    public final EngineType engineType;
    public final FuelLevelSource fuelSource;
    public final int[] additionalStatusIdList;
    public final PositionSource mileageSource;
    public final int[] mainStatusIdList;
    public final ForecastSource outTemperatureSource;

    public DeviceCapabilities(int[] buttonIdList, int[] mainStatusIdList, int[] additionalStatusIdList, FuelLevelSource fuelSource, ForecastSource outTemperatureSource, PositionSource mileageSource, ConnectionType connectionType, EngineType engineType) {
        // All eight checks run before any assignment; a null argument throws at its own check,
        // naming that parameter.
        Intrinsics.checkNotNullParameter(buttonIdList, "buttonIdList");
        Intrinsics.checkNotNullParameter(mainStatusIdList, "mainStatusIdList");
        Intrinsics.checkNotNullParameter(additionalStatusIdList, "additionalStatusIdList");
        Intrinsics.checkNotNullParameter(fuelSource, "fuelSource");
        Intrinsics.checkNotNullParameter(outTemperatureSource, "outTemperatureSource");
        Intrinsics.checkNotNullParameter(mileageSource, "mileageSource");
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        Intrinsics.checkNotNullParameter(engineType, "engineType");
        // The arrays are kept by reference, not copied, so a caller that later edits its array
        // changes this object's list too.
        this.buttonIdList = buttonIdList;
        this.mainStatusIdList = mainStatusIdList;
        this.additionalStatusIdList = additionalStatusIdList;
        this.fuelSource = fuelSource;
        this.outTemperatureSource = outTemperatureSource;
        this.mileageSource = mileageSource;
        this.connectionType = connectionType;
        this.engineType = engineType;
    }
}

/*
 * Converts between the cached charging record and the EvState signal object, keeping the same five
 * values in the same order in both directions. map replaces each missing cached value with a fixed
 * default. toDto copies the EvState fields straight back into a new cache record.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheChargingState;
import car.signal.state.EvState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionMapper extends Mapper<EvState, CacheChargingState> {
    @Override
    public EvState map(CacheChargingState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        EvState.ChargingState chargingState = o2.getChargingState();
        // A record with no charging state is read as DISCONNECTED. For example, a record holding
        // only a charge of 80.0 maps to DISCONNECTED, health 0.0, charge 80.0, temperature 0 and
        // distance 0.
        if (chargingState == null) {
            chargingState = EvState.ChargingState.DISCONNECTED;
        }
        Float batteryStateOfHealth = o2.getBatteryStateOfHealth();
        float floatValue = batteryStateOfHealth == null ? 0.0F : batteryStateOfHealth.floatValue();
        Float batteryStateOfCharge = o2.getBatteryStateOfCharge();
        float floatValue2 = batteryStateOfCharge == null ? 0.0F : batteryStateOfCharge.floatValue();
        Integer batteryTemperature = o2.getBatteryTemperature();
        int intValue = batteryTemperature == null ? 0 : batteryTemperature.intValue();
        Integer distanceToEmpty = o2.getDistanceToEmpty();
        return new EvState(chargingState, floatValue, floatValue2, intValue, distanceToEmpty == null ? 0 : distanceToEmpty.intValue());
    }

    public CacheChargingState toDto(EvState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        return new CacheChargingState(o2.chargingState, o2.batteryStateOfHealth, o2.batteryStateOfCharge, o2.batteryTemperature, o2.distanceToEmpty);
    }
}

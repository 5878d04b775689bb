/*
 * One tank's reading: its id, level, capacity, consumption unit and an active flag. A null unit is
 * rejected, but the numbers are stored unchecked, so level may exceed capacity.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class TankReading {
    public final float capacity;
    public final FuelUnit consumptionType;
    public final float level;
    public final boolean isActive;
    public final long tankId;

    public TankReading(long tankId, float level, float capacity, FuelUnit consumptionType, boolean isActive) {
        Intrinsics.checkNotNullParameter(consumptionType, "consumptionType");
        this.tankId = tankId;
        this.level = level;
        this.capacity = capacity;
        this.consumptionType = consumptionType;
        this.isActive = isActive;
    }
}

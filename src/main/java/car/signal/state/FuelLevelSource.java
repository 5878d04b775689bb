/*
 * Three fuel-level sources with fixed integer codes starting at zero: CAN_PERCENT is 0, CAN_LITER
 * is 1 and TANKS_LITERS is 2. getSourceValue returns the code, and the Companion holds no members.
 */
package car.signal.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FuelLevelSource {
    CAN_PERCENT(0),
    CAN_LITER(1),
    TANKS_LITERS(2);

    public static final FuelLevelSourceCompanion Companion = new FuelLevelSourceCompanion(null);
    private final int sourceValue;

    public static final class FuelLevelSourceCompanion {
        public FuelLevelSourceCompanion(DefaultConstructorMarker marker) {
        }
    }

    FuelLevelSource(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public final int getSourceValue() {
        return this.sourceValue;
    }
}

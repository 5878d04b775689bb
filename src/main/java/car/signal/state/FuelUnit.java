/*
 * Three consumption units: per 100 km, per hour, or UNKNOWN. They carry no codes, and the
 * Companion is empty.
 */
package car.signal.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FuelUnit {
    LITERS_PER_100_KM,
    LITERS_PER_HOUR,
    UNKNOWN;

    public static final FuelUnitCompanion Companion = new FuelUnitCompanion(null);

    public static final class FuelUnitCompanion {
        public FuelUnitCompanion(DefaultConstructorMarker marker) {
        }
    }
}

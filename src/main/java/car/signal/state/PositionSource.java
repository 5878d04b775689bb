/*
 * Two position sources with fixed integer codes, GPS 1 and CAN 2, read through getSourceValue. The
 * Companion holds no members.
 */
package car.signal.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PositionSource {
    GPS(1),
    CAN(2);

    public static final PositionSourceCompanion Companion = new PositionSourceCompanion(null);
    private final int sourceValue;

    public static final class PositionSourceCompanion {
        public PositionSourceCompanion(DefaultConstructorMarker marker) {
        }
    }

    PositionSource(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public final int getSourceValue() {
        return this.sourceValue;
    }
}

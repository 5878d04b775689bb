/*
 * Immutable battery snapshot holding a charging state, state-of-health and state-of-charge floats,
 * battery temperature and remaining distance, with field-wise equals, a matching hashCode and
 * toString. DEFAULT gives a disconnected instance with every number zero, and NONE is a null
 * constant of the same type.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class EvState {

    public final ChargingState chargingState;
    public final float batteryStateOfHealth;
    public final float batteryStateOfCharge;
    public final int batteryTemperature;
    public final int distanceToEmpty;

    public EvState(ChargingState chargingState, float batteryStateOfHealth, float batteryStateOfCharge, int batteryTemperature, int distanceToEmpty) {
        // A null charging state is rejected, since hashCode calls its hashCode.
        Intrinsics.checkNotNullParameter(chargingState, "chargingState");
        this.chargingState = chargingState;
        this.batteryStateOfHealth = batteryStateOfHealth;
        this.batteryStateOfCharge = batteryStateOfCharge;
        this.batteryTemperature = batteryTemperature;
        this.distanceToEmpty = distanceToEmpty;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvState)) return false;
        EvState other = (EvState) o;
        if (this.chargingState != other.chargingState) return false;
        // Floats are boxed and compared through Intrinsics.areEqual, which uses Float.equals on
        // bit patterns: NaN matches NaN, and 0.0f differs from -0.0f. This agrees with the
        // floatToIntBits terms in hashCode.
        if (!Intrinsics.areEqual((Object) this.batteryStateOfHealth, other.batteryStateOfHealth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.batteryStateOfCharge, other.batteryStateOfCharge)) {
            return false;
        }
        if (this.batteryTemperature != other.batteryTemperature) return false;
        return this.distanceToEmpty == other.distanceToEmpty;
    }

    public int hashCode() {
        // Folds the fields in order (chargingState, then health bits, charge bits, temperature and
        // distance), multiplying by 31 before each addition, so reordering changes the hash.
        return (((Float.floatToIntBits(this.batteryStateOfCharge) + (Float.floatToIntBits(this.batteryStateOfHealth) + this.chargingState.hashCode() * 31) * 31) * 31 + this.batteryTemperature) * 31) + this.distanceToEmpty;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EvState(chargingState=");
        sb.append(this.chargingState);
        sb.append(", batteryStateOfHealth=");
        sb.append(this.batteryStateOfHealth);
        sb.append(", batteryStateOfCharge=");
        sb.append(this.batteryStateOfCharge);
        sb.append(", batteryTemperature=");
        sb.append(this.batteryTemperature);
        sb.append(", distanceToEmpty=");
        return sb.append(this.distanceToEmpty).append(')').toString();
    }

    public enum ChargingState {
        CONNECTED,
        SLOW_CHARGING,
        FAST_CHARGING,
        DISCONNECTED
    }

    /**
     * Shared constant whose fields are final, so no holder can alter it.
     */
    public static final EvState DEFAULT = new EvState(ChargingState.DISCONNECTED, 0.0f, 0.0f, 0, 0);
    /**
     * Holds null, so any field access through NONE throws NullPointerException.
     */
    public static final EvState NONE = null;
}

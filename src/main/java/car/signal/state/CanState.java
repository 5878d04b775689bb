/*
 * Immutable snapshot of vehicle readings: mileage and range figures, maintenance countdowns, fuel
 * and speed averages, five float Tpms values, four window flags, and washer-fluid and brake-pad
 * flags. It is a plain value holder. The constructor copies each argument into a final field,
 * equals compares all eighteen fields, hashCode folds them into one int, and toString prints them.
 * EMPTY supplies a shared all-zero, all-false instance.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class CanState {

    /**
     * Shared default with every number zero and every flag false; all fields are final, so no
     * holder can change it.
     */
    public static final CanState EMPTY = new CanState(0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, false, false, false, false);

    /**
     * Two status flags, compared with == in equals and hashed as 1 or 0.
     */
    public final boolean lowWasherLiquid;
    public final boolean needBrakePadsExchange;
    /**
     * Tpms readings are compared bit-for-bit in equals, so 0.0f and -0.0f count as different
     * values and NaN matches NaN.
     */
    public final float frontLeftTpms;
    public final float frontRightTpms;
    public final float rearLeftTpms;
    public final float rearRightTpms;
    public final float reserveTpms;

    public final boolean isFrontLeftWindowOpen;
    public final boolean isFrontRightWindowOpen;
    public final boolean isRearLeftWindowOpen;
    public final boolean isRearRightWindowOpen;

    /**
     * Whole-number readings, all ints except totalMileage, which is a long.
     */
    public final int distanceToEmpty;
    public final int averageSpeed;
    public final int fuelConsumption;
    public final int consumptionAfterFueling;
    public final int mileageToMaintenance;
    public final int daysToMaintenance;
    public final long totalMileage;

    /**
     * The parameter order differs from the field order. totalMileage comes first, then the six
     * ints, the five floats and the six booleans, and the parameter afterFueling fills
     * consumptionAfterFueling. Positional callers, EMPTY included, must follow this order, because
     * same-typed arguments swapped by mistake still compile.
     */
    public CanState(long totalMileage, int distanceToEmpty, int mileageToMaintenance, int daysToMaintenance, int fuelConsumption, int afterFueling, int averageSpeed, float frontLeftTpms, float frontRightTpms, float rearLeftTpms, float rearRightTpms, float reserveTpms, boolean lowWasherLiquid, boolean isFrontLeftWindowOpen, boolean isFrontRightWindowOpen, boolean isRearLeftWindowOpen, boolean isRearRightWindowOpen, boolean needBrakePadsExchange) {
        this.distanceToEmpty = distanceToEmpty;
        this.averageSpeed = averageSpeed;
        this.fuelConsumption = fuelConsumption;
        this.consumptionAfterFueling = afterFueling;
        this.mileageToMaintenance = mileageToMaintenance;
        this.daysToMaintenance = daysToMaintenance;
        this.totalMileage = totalMileage;
        this.frontLeftTpms = frontLeftTpms;
        this.frontRightTpms = frontRightTpms;
        this.rearLeftTpms = rearLeftTpms;
        this.rearRightTpms = rearRightTpms;
        this.reserveTpms = reserveTpms;
        this.lowWasherLiquid = lowWasherLiquid;
        this.isFrontLeftWindowOpen = isFrontLeftWindowOpen;
        this.isFrontRightWindowOpen = isFrontRightWindowOpen;
        this.isRearLeftWindowOpen = isRearLeftWindowOpen;
        this.isRearRightWindowOpen = isRearRightWindowOpen;
        this.needBrakePadsExchange = needBrakePadsExchange;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CanState)) return false;
        CanState other = (CanState) o;
        // Whole numbers are checked first with plain ==, and the first mismatch returns false.
        if (this.totalMileage != other.totalMileage) return false;
        if (this.distanceToEmpty != other.distanceToEmpty) {
            return false;
        }
        if (this.mileageToMaintenance != other.mileageToMaintenance) {
            return false;
        }
        if (this.daysToMaintenance != other.daysToMaintenance) {
            return false;
        }
        if (this.fuelConsumption != other.fuelConsumption) {
            return false;
        }
        if (this.consumptionAfterFueling != other.consumptionAfterFueling) {
            return false;
        }
        if (this.averageSpeed != other.averageSpeed) {
            return false;
        }

        // Each float is boxed and passed to Intrinsics.areEqual, which ends in Float.equals and
        // compares floatToIntBits patterns rather than using ==. This keeps equals consistent with
        // the floatToIntBits terms in hashCode.
        if (!Intrinsics.areEqual((Object) this.frontLeftTpms, other.frontLeftTpms)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.frontRightTpms, other.frontRightTpms)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.rearLeftTpms, other.rearLeftTpms)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.rearRightTpms, other.rearRightTpms)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reserveTpms, other.reserveTpms)) {
            return false;
        }
        // The six flags are compared last; all must match for equals to return true.
        if (this.lowWasherLiquid != other.lowWasherLiquid) {
            return false;
        }
        if (this.isFrontLeftWindowOpen != other.isFrontLeftWindowOpen) {
            return false;
        }
        if (this.isFrontRightWindowOpen != other.isFrontRightWindowOpen) {
            return false;
        }
        if (this.isRearLeftWindowOpen != other.isRearLeftWindowOpen) {
            return false;
        }
        if (this.isRearRightWindowOpen != other.isRearRightWindowOpen) {
            return false;
        }
        return this.needBrakePadsExchange == other.needBrakePadsExchange;
    }

    /**
     * The whole numbers are folded with multiplier 31, then the floats are added through
     * Float.floatToIntBits, then each flag is added as 1 or 0 with further multiplications by 31.
     * Overflow wraps silently. The result depends on the order of the terms, and any field added
     * to equals needs a term here so that equal objects keep equal hashes.
     */
    public int hashCode() {
        return (((((((((((Float.floatToIntBits(this.reserveTpms) + (Float.floatToIntBits(this.rearRightTpms) + (Float.floatToIntBits(this.rearLeftTpms) + (Float.floatToIntBits(this.frontRightTpms) + (Float.floatToIntBits(this.frontLeftTpms) + ((((((((((((Long.hashCode(this.totalMileage) * 31) + this.distanceToEmpty) * 31) + this.mileageToMaintenance) * 31) + this.daysToMaintenance) * 31) + this.fuelConsumption) * 31) + this.consumptionAfterFueling) * 31) + this.averageSpeed) * 31) * 31) * 31) * 31) * 31) * 31 + (this.lowWasherLiquid ? 1 : 0)) * 31) + (this.isFrontLeftWindowOpen ? 1 : 0)) * 31) + (this.isFrontRightWindowOpen ? 1 : 0)) * 31) + (this.isRearLeftWindowOpen ? 1 : 0)) * 31) + (this.isRearRightWindowOpen ? 1 : 0)) * 31) + (this.needBrakePadsExchange ? 1 : 0);
    }

    /**
     * Prints the fields in constructor-parameter order, not declaration order, as
     * CanState(totalMileage=..., ..., needBrakePadsExchange=...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CanState(totalMileage=");
        sb.append(this.totalMileage);
        sb.append(", distanceToEmpty=");
        sb.append(this.distanceToEmpty);
        sb.append(", mileageToMaintenance=");
        sb.append(this.mileageToMaintenance);
        sb.append(", daysToMaintenance=");
        sb.append(this.daysToMaintenance);
        sb.append(", fuelConsumption=");
        sb.append(this.fuelConsumption);
        sb.append(", consumptionAfterFueling=");
        sb.append(this.consumptionAfterFueling);
        sb.append(", averageSpeed=");
        sb.append(this.averageSpeed);
        sb.append(", frontLeftTpms=");
        sb.append(this.frontLeftTpms);
        sb.append(", frontRightTpms=");
        sb.append(this.frontRightTpms);
        sb.append(", rearLeftTpms=");
        sb.append(this.rearLeftTpms);
        sb.append(", rearRightTpms=");
        sb.append(this.rearRightTpms);
        sb.append(", reserveTpms=");
        sb.append(this.reserveTpms);
        sb.append(", lowWasherLiquid=");
        sb.append(this.lowWasherLiquid);
        sb.append(", isFrontLeftWindowOpen=");
        sb.append(this.isFrontLeftWindowOpen);
        sb.append(", isFrontRightWindowOpen=");
        sb.append(this.isFrontRightWindowOpen);
        sb.append(", isRearLeftWindowOpen=");
        sb.append(this.isRearLeftWindowOpen);
        sb.append(", isRearRightWindowOpen=");
        sb.append(this.isRearRightWindowOpen);
        sb.append(", needBrakePadsExchange=");
        return sb.append(this.needBrakePadsExchange).append(')').toString();
    }
}

/*
 * Immutable pair of a MeasurementSystem and a TemperatureUnit, with DEFAULT fixed as metric and
 * Celsius. Equality compares the two enum values by identity, which is exact because each enum
 * constant is a single instance, and hashCode combines their hashes.
 */
package ru.talrolor.domain.model;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementUnits {

    public static final Companion Companion = new Companion(null);
    /**
     * DEFAULT equals any instance built from METRIC and CELSIUS, because equality goes by value
     * and not by reference.
     */
    public static final MeasurementUnits DEFAULT = new MeasurementUnits(MeasurementSystem.METRIC, TemperatureUnit.CELSIUS);
    public final MeasurementSystem measurementSystemType;
    public final TemperatureUnit temperatureType;

    /**
     * Both units must be non-null, so equals and hashCode never meet a null field.
     */
    public MeasurementUnits(MeasurementSystem measurementSystemType, TemperatureUnit temperatureType) {
        Intrinsics.checkNotNullParameter(measurementSystemType, "measurementSystemType");
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        this.measurementSystemType = measurementSystemType;
        this.temperatureType = temperatureType;
    }

    public String toString() {
        StringBuilder newBuilderOne = new StringBuilder("MeasurementUnits(measurementSystemType=");
        newBuilderOne.append(this.measurementSystemType);
        newBuilderOne.append(", temperatureType=");
        newBuilderOne.append(this.temperatureType);
        newBuilderOne.append(')');
        return newBuilderOne.toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MeasurementUnits) {
                MeasurementUnits that = (MeasurementUnits) other;
                if (this.measurementSystemType == that.measurementSystemType && this.temperatureType == that.temperatureType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between JVM runs. It suits
        // in-memory maps, not stored keys.
        int result = this.measurementSystemType.hashCode();
        result = 31 * result + this.temperatureType.hashCode();
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

package app.track.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackStatistics {
    public final double distance;
    public final double maxSpeed;
    public final double averageSpeed;
    public final long duration;
    public final double fuelConsumption;

    public TrackStatistics(double distance, double maxSpeed, double averageSpeed, long duration, double fuelConsumption, DefaultConstructorMarker marker) {
        this.distance = distance;
        this.maxSpeed = maxSpeed;
        this.averageSpeed = averageSpeed;
        this.duration = duration;
        this.fuelConsumption = fuelConsumption;
    }

    /**
     * Equality covers the same five fields that hashCode combines. Keep the two methods in step
     * when a field is added.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackStatistics)) {
            return false;
        }
        TrackStatistics other = (TrackStatistics) obj;
        if (!Intrinsics.areEqual((Double) this.distance, (Double) other.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.maxSpeed, (Double) other.maxSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.averageSpeed, (Double) other.averageSpeed)) {
            return false;
        }
        long duration = this.duration;
        long otherDuration = other.duration;
        return (duration == otherDuration) && Intrinsics.areEqual((Double) this.fuelConsumption, (Double) other.fuelConsumption);
    }

    public int hashCode() {
        int result = Double.hashCode(this.distance) * 31;
        int withMaxSpeed = 31 * (Double.hashCode(this.maxSpeed) + result);
        int withAverageSpeed = 31 * (Double.hashCode(this.averageSpeed) + withMaxSpeed);
        long duration = this.duration;
        // This builds ((((h(distance)*31 + h(maxSpeed))*31 + h(averageSpeed))*31 + h(duration))*31
        // + h(fuelConsumption). The long is folded as high 32 bits XOR low 32 bits.
        return Double.hashCode(this.fuelConsumption) + (31 * (withAverageSpeed + ((int) (duration ^ (duration >>> 32)))));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceTrackStatistics(distance=");
        builder.append(this.distance);
        builder.append(", maxSpeed=");
        builder.append(this.maxSpeed);
        builder.append(", averageSpeed=");
        builder.append(this.averageSpeed);
        builder.append(", duration=");
        long duration = this.duration;
        // Kotlin's own text of the Duration held in raw form; its Java name is mangled.
        String durationText;
        try {
            durationText = (String) kotlin.time.Duration.class.getMethod("toString-impl", long.class).invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        builder.append(durationText);
        builder.append(", fuelConsumption=");
        builder.append(this.fuelConsumption);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Immutable engine snapshot holding a status plus an integer temp and rpm, with field-wise equals,
 * a matching hashCode and toString. The nested status enum carries numeric levels that order its
 * constants, and canDrive and isStarted compare against those levels.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class EngineState {

    public final EngineStatus engineStatus;
    public final int temp;
    public final int rpm;

    public EngineState(EngineStatus engineStatus, int temp, int rpm) {
        // The status must be non-null, because hashCode dereferences it directly.
        Intrinsics.checkNotNullParameter(engineStatus, "engineStatus");
        this.engineStatus = engineStatus;
        this.temp = temp;
        this.rpm = rpm;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EngineState)) return false;
        EngineState other = (EngineState) o;
        if (this.engineStatus != other.engineStatus) return false;
        if (this.temp != other.temp) return false;
        return this.rpm == other.rpm;
    }

    public int hashCode() {
        return (((this.engineStatus.hashCode() * 31) + this.temp) * 31) + this.rpm;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EngineState(engineStatus=");
        sb.append(this.engineStatus);
        sb.append(", temp=");
        sb.append(this.temp);
        sb.append(", rpm=");
        return sb.append(this.rpm).append(')').toString();
    }

    public enum EngineStatus {
        STOP(0),
        READY(10),
        START(20),
        READY_AND_START(30);

        private final int value;

        EngineStatus(int i) {
            this.value = i;
        }

        /**
         * True for every status above STOP's 0: READY (10), START (20) and READY_AND_START (30).
         */
        public final boolean canDrive() {
            return this.value > STOP.value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * True only for START and READY_AND_START, whose values reach 20; READY's 10 falls short.
         */
        public final boolean isStarted() {
            return this.value >= START.value;
        }
    }
}

/*
 * Immutable value pairing an autostart status with an integer time, giving field-by-field equals,
 * a matching hashCode and a readable toString.
 */
package car.signal.state;

import kotlin.jvm.internal.Intrinsics;

public final class AutostartState {
    public final AutostartStatus autostartStatus;
    public final int autostartTime;

    public AutostartState(AutostartStatus autostartStatus, int autostartTime) {
        // Rejecting a null status here lets hashCode call its hashCode without a null check.
        Intrinsics.checkNotNullParameter(autostartStatus, "autostartStatus");
        this.autostartStatus = autostartStatus;
        this.autostartTime = autostartTime;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutostartState)) return false;
        AutostartState other = (AutostartState) o;
        if (this.autostartStatus != other.autostartStatus) return false;
        return this.autostartTime == other.autostartTime;
    }

    public int hashCode() {
        // Standard 31-multiplier combination; for example, a status hash of 5 and a time of 7 give
        // 5*31+7 = 162.
        return (this.autostartStatus.hashCode() * 31) + this.autostartTime;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AutostartState(autostartStatus=");
        sb.append(this.autostartStatus);
        sb.append(", autostartTime=");
        return sb.append(this.autostartTime).append(')').toString();
    }

    /**
     * Three autostart statuses, compared by identity in equals.
     */
    public enum AutostartStatus {
        ENGINE_STARTED,
        SETTING_ENABLE,
        DISABLE
    }
}

/*
 * Immutable holder for a device's SIM list and the currentSim number. equals and hashCode use both
 * fields, and toString prints both.
 */
package app.device.sim;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSimInfo {
    public final List<SimInfo> sims;
    /**
     * currentSim is not checked against the list size, so it may be out of range or negative.
     */
    public final int currentSim;

    public DeviceSimInfo(List<SimInfo> sims, int currentSim) {
        Intrinsics.checkNotNullParameter(sims, "sims");
        this.sims = sims;
        this.currentSim = currentSim;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSimInfo)) {
            return false;
        }
        DeviceSimInfo deviceSimInfo = (DeviceSimInfo) obj;
        // Both the list contents and currentSim must match. Lists with the same elements in a
        // different order are not equal.
        return Intrinsics.areEqual(this.sims, deviceSimInfo.sims) && this.currentSim == deviceSimInfo.currentSim;
    }

    @Override
    public int hashCode() {
        // Example: a list hash of 5 with currentSim 1 gives 5 * 31 + 1 = 156.
        return (this.sims.hashCode() * 31) + this.currentSim;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceSimInfo(sims=");
        builder.append(this.sims);
        builder.append(", currentSim=");
        return builder.append(this.currentSim).append(')').toString();
    }
}

/*
 * Pairs an ENABLE or DISABLE GSM state with a SIM slot number, rejecting a null state.
 */
package app.device.sim;

import kotlin.jvm.internal.Intrinsics;

public final class GsmStatusInfo {
    public final GsmStatus gsmStatus;
    /**
     * The slot number is stored without any range check.
     */
    public final int simSlot;

    public GsmStatusInfo(GsmStatus gsmStatus, int simSlot) {
        Intrinsics.checkNotNullParameter(gsmStatus, "gsmStatus");
        this.gsmStatus = gsmStatus;
        this.simSlot = simSlot;
    }

    public enum GsmStatus {
        ENABLE,
        DISABLE
    }
}

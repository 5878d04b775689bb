/*
 * Holds a SIM number together with a balance and a currency.
 */
package app.device.sim;

import kotlin.jvm.internal.Intrinsics;

public final class SimInfo {
    public final String simNumber;
    /**
     * balance and currency are not final. The null check in the constructor covers only initial
     * values, so later assignments are unchecked.
     */
    public String balance;
    public String currency;

    public SimInfo(String simNumber, String balance, String currency) {
        Intrinsics.checkNotNullParameter(simNumber, "simNumber");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.simNumber = simNumber;
        this.balance = balance;
        this.currency = currency;
    }
}

/*
 * A holder for one SIM's number, balance and currency; the number is fixed, while balance and
 * currency can be reassigned.
 */
package app.device.info;

public final class SimInfo {
    public final String simNumber;
    public String balance;
    public String currency;

    public SimInfo(String simNumber, String balance, String currency) {
        this.simNumber = simNumber;
        this.balance = balance;
        this.currency = currency;
    }
}

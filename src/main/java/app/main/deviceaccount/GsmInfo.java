/*
 * A holder for one SIM's number, balance and currency; DeviceProfileMapper fills it from the
 * current SIM or with empty strings.
 */
package app.main.deviceaccount;

public final class GsmInfo {
    public final String simNumber;
    public String balance;
    public String currency;

    public GsmInfo(String simNumber, String balance, String currency) {
        this.simNumber = simNumber;
        this.balance = balance;
        this.currency = currency;
    }
}

/*
 * Pairs an amount with a currency code, both read by Gson and kept as strings, with value equality
 * over the pair.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceBalance {

    /**
     * The JSON key "value" maps to balance, and the key "cur" below maps to currency.
     */
    @SerializedName("value")
    private String balance;
    @SerializedName("cur")
    private String currency;

    public final String getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof DeviceBalance)) { return false; }

        DeviceBalance other = (DeviceBalance)o;

        if (!Intrinsics.areEqual(this.balance, other.balance)) { return false; }
        if (!Intrinsics.areEqual(this.currency, other.currency)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.balance == null) ? 0 : this.balance.hashCode();
        // Example: balance "a" (hash 97) with a null currency gives 97 * 31 + 0 = 3007. Swapping
        // the two values gives 0 * 31 + 97 = 97, so field order matters.
        return result * 31 + ((this.currency == null) ? 0 : this.currency.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiDeviceBalance(balance=").append(this.balance)
                .append(", currency=").append(this.currency).append(')').toString();
    }
}

/*
 * Describes one SIM entry read by Gson, with a phone number, a nullable active flag and a nested
 * DeviceBalance, and compares entries by value over those three fields.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSimStatus {
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * The field is a boxed Boolean, so a missing "isActive" key stays null, which is distinct from
     * false.
     */
    @SerializedName("isActive")
    private Boolean active;

    @SerializedName("balance")
    private DeviceBalance balance;

    public final DeviceBalance getBalance() {
        return this.balance;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Boolean getActive() {
        return this.active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof AlarmSimStatus)) { return false; }

        AlarmSimStatus other = (AlarmSimStatus)o;

        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) { return false; }
        if (!Intrinsics.areEqual(this.active, other.active)) { return false; }
        // Balance equality uses DeviceBalance.equals, which compares the amount and currency
        // strings.
        if (!Intrinsics.areEqual(this.balance, other.balance)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        // Example: a null phone, active true and a null balance give 0, then (0 + 1231) * 31 =
        // 38161, and adding 0 for the balance returns 38161.
        result = ((result * 31) + ((this.active == null) ? 0 : this.active.hashCode())) * 31;
        return result + ((this.balance == null) ? 0 : this.balance.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiAlarmSimStatus(phone=").append(this.phoneNumber)
                .append(", isActive=").append(this.active).append(", balance=").append(this.balance)
                .append(')').toString();
    }
}

/*
 * Holds one account record that Gson fills from JSON by each @SerializedName key, with getters for
 * most fields and value-based equals, hashCode and toString over all ten fields. Any key missing
 * from the JSON leaves its field at the Java default: null for the strings and 0 for accountId and
 * demo. equals and hashCode walk the fields in the same declaration order, so two records are
 * equal only when every field matches.
 */
package api.account;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {
    /**
     * The field is a primitive long, so a missing "id" key reads as 0 rather than null.
     */
    @SerializedName(value = "id")
    private long accountId;

    @SerializedName(value = "lang")
    private String language;

    @SerializedName(value = "name_f")
    private String surName;

    @SerializedName(value = "name_i")
    private String name;

    @SerializedName(value = "name_o")
    private String patronymic;

    @SerializedName(value = "type")
    private String type;

    /**
     * The field is a plain int, so a missing "demo" key reads as 0 and looks the same as an
     * explicit 0.
     */
    @SerializedName(value = "demo")
    private int demo;

    /**
     * The balance is kept as the raw JSON string, and nothing here parses it as a number.
     */
    @SerializedName(value = "balance")
    private String balance;

    @SerializedName(value = "temp_unit")
    private String temperatureUnit;

    @SerializedName(value = "len_unit")
    private String measurementSystem;

    public final String getBalance() {
        return balance;
    }

    public final int getDemo() {
        return this.demo;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMeasurementSystem() {
        return this.measurementSystem;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getSurName() {
        return this.surName;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(o instanceof AccountInfo)) { return false; }

        AccountInfo other = (AccountInfo)o;

        if (this.accountId != other.accountId) { return false; }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null fields never throw here.
        if (!Intrinsics.areEqual(this.language, other.language)) { return false; }
        if (!Intrinsics.areEqual(this.surName, other.surName)) { return false; }
        if (!Intrinsics.areEqual(this.name, other.name)) { return false; }
        if (!Intrinsics.areEqual(this.patronymic, other.patronymic)) { return false; }
        if (!Intrinsics.areEqual(this.type, other.type)) { return false; }
        if (this.demo != other.demo) { return false; }
        if (!Intrinsics.areEqual(this.balance, other.balance)) { return false; }
        if (!Intrinsics.areEqual(this.temperatureUnit, other.temperatureUnit)) { return false; }
        if (!Intrinsics.areEqual(this.measurementSystem, other.measurementSystem)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and a null string adds 0. For
        // id 1, Long.hashCode gives 1, so the chain starts at 31. Overflow wraps silently.
        int result = ((Long) this.accountId).hashCode() * 31;
        result = (((this.language == null) ? 0 : this.language.hashCode()) + result) * 31;
        result = (((this.surName == null) ? 0 : this.surName.hashCode()) + result) * 31;
        result = (((this.name == null) ? 0 : this.name.hashCode()) + result) * 31;
        result = (((this.patronymic == null) ? 0 : this.patronymic.hashCode()) + result) * 31;
        result = (((this.type == null) ? 0 : this.type.hashCode()) + result) * 31;
        // The int value of demo is added directly, and the next line multiplies by 31 before
        // adding balance, which keeps the add-then-times-31 pattern.
        result += this.demo;
        result = (((this.balance == null) ? 0 : this.balance.hashCode()) + result * 31) * 31;
        result = (((this.temperatureUnit == null) ? 0 : this.temperatureUnit.hashCode()) + result) * 31;
        return result + ((this.measurementSystem == null) ? 0 : this.measurementSystem.hashCode());
    }

    @Override
    public String toString() {
        // The text starts with ApiAccountInfo and labels accountId as id. The other labels use the
        // Java field names.
        return new StringBuilder("ApiAccountInfo(id=").append(this.accountId).append(", language=")
                        .append(this.language).append(", surName=").append(this.surName).append(", name=")
                        .append(this.name).append(", patronymic=").append(this.patronymic).append(", type=")
                        .append(this.type).append(", demo=").append(this.demo).append(", balance=")
                        .append(this.balance).append(", temperatureUnit=").append(this.temperatureUnit)
                        .append(", measurementSystem=")
                .append(this.measurementSystem).append(')').toString();
    }
}

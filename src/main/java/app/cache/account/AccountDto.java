/*
 * Immutable account record that Gson fills from or writes to JSON, and that Java serialization can
 * store since the class is Serializable. Every field is nullable and set once in the constructor.
 * equals compares all nine fields, and hashCode folds the same nine in the same order, so equal
 * objects always hash alike. toString prints each field under a Cache-prefixed label.
 */
package app.cache.account;

import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDto implements Serializable {
    @SerializedName("id")
    private final Long accountId;
    @SerializedName("balance")
    private final String balance;
    @SerializedName("demo")
    private final Boolean demo;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lang")
    private final String lang;
    @SerializedName("measurementSystemType")
    private final MeasurementSystem measurementSystemType;
    @SerializedName("patronymic")
    private final String patronymic;
    @SerializedName("secondName")
    private final String secondName;
    @SerializedName("temperatureType")
    private final TemperatureUnit temperatureType;

    /**
     * Arguments come in a different order from the field declarations: the names come before demo,
     * and balance comes after lang. None is checked, so any may be null. Swapping two String
     * arguments compiles but stores the wrong values.
     */
    public AccountDto(Long accountId, String firstName, String secondName, String patronymic, Boolean demo, String lang, String balance, TemperatureUnit temperatureUnit, MeasurementSystem measurementSystem) {
        this.accountId = accountId;
        this.firstName = firstName;
        this.secondName = secondName;
        this.patronymic = patronymic;
        this.demo = demo;
        this.lang = lang;
        this.balance = balance;
        this.temperatureType = temperatureUnit;
        this.measurementSystemType = measurementSystem;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final Boolean getDemo() {
        return this.demo;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Long getAccountId() {
        return this.accountId;
    }

    public final String getLang() {
        return this.lang;
    }

    public final MeasurementSystem getMeasurementSystemType() {
        return this.measurementSystemType;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getSecondName() {
        return this.secondName;
    }

    public final TemperatureUnit getTemperatureType() {
        return this.temperatureType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDto)) {
            return false;
        }
        AccountDto accountDto = (AccountDto) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an account
        // with no id matches another with no id if the other fields agree.
        if (!Intrinsics.areEqual(this.accountId, accountDto.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, accountDto.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondName, accountDto.secondName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, accountDto.patronymic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.demo, accountDto.demo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, accountDto.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, accountDto.balance)) {
            return false;
        }
        // The two enum fields are compared with ==, which is exact for enum constants and also
        // lets null match null.
        if (this.temperatureType != accountDto.temperatureType) {
            return false;
        }
        return this.measurementSystemType == accountDto.measurementSystemType;
    }

    /**
     * Standard 31-multiplier polynomial over the nine fields in equals order, with 0 for each
     * null. Each step multiplies by 31, so with only accountId = 1L set the result is 1 times 31
     * to the eighth power, wrapped by int overflow. All fields null gives 0.
     */
    @Override
    public int hashCode() {
        Long accountId = this.accountId;
        int measurementHash = 0;
        int idHash = (accountId == null ? 0 : accountId.hashCode()) * 31;
        String firstName = this.firstName;
        int firstNameHash = (idHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String secondName = this.secondName;
        int secondNameHash = (firstNameHash + (secondName == null ? 0 : secondName.hashCode())) * 31;
        String patronymic = this.patronymic;
        int patronymicHash = (secondNameHash + (patronymic == null ? 0 : patronymic.hashCode())) * 31;
        Boolean demo = this.demo;
        int demoHash = (patronymicHash + (demo == null ? 0 : demo.hashCode())) * 31;
        String lang = this.lang;
        int langHash = (demoHash + (lang == null ? 0 : lang.hashCode())) * 31;
        String balance = this.balance;
        int balanceHash = (langHash + (balance == null ? 0 : balance.hashCode())) * 31;
        TemperatureUnit temperatureUnit = this.temperatureType;
        int temperatureHash = (balanceHash + (temperatureUnit == null ? 0 : temperatureUnit.hashCode())) * 31;
        MeasurementSystem measurementSystem = this.measurementSystemType;
        if (measurementSystem != null) {
            measurementHash = measurementSystem.hashCode();
        }
        return temperatureHash + measurementHash;
    }

    @Override
    public String toString() {
        // The label reads CacheAccountDto rather than the class name, and accountId is shown as id
        // to match its JSON key.
        return "CacheAccountDto(id=" + this.accountId + ", firstName=" + ((Object) this.firstName) + ", secondName=" + ((Object) this.secondName) + ", patronymic=" + ((Object) this.patronymic) + ", demo=" + this.demo + ", lang=" + ((Object) this.lang) + ", balance=" + ((Object) this.balance) + ", temperatureType=" + this.temperatureType + ", measurementSystemType=" + this.measurementSystemType + ')';
    }
}

/*
 * Serializable account value holding an id, three name parts, a demo flag, a language, a balance
 * kept as a string, and temperature and measurement unit preferences. The constructor rejects null
 * for every reference argument, so equals, hashCode and toString read the fields without null
 * checks. Equality and hashing cover all nine fields, and the two unit preferences are the only
 * fields that can be reassigned after construction.
 */
package app.account;

import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Экземпляр пользователя.
 */
public final class Account implements Serializable {
    public final long accountId;

    public final String firstName;

    public final String secondName;

    public final String middleName;

    public final boolean demo;

    public final String lang;

    public final String balance;

    /**
     * This field and measurementSystemType are not final but are part of equals and hashCode, so
     * reassigning either one changes the hash. An Account stored as a hash key or set element is
     * then no longer found under its new value.
     */
    public TemperatureUnit temperatureType;

    public MeasurementSystem measurementSystemType;

    public Account(final long accountId, final String firstName, final String secondName, final String middleName,
                   final boolean demo, final String lang, final String balance,
                   final TemperatureUnit temperatureType, final MeasurementSystem measurementSystemType) {
        // checkNotNullParameter throws and names the offending parameter, so construction fails
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        Intrinsics.checkNotNullParameter(measurementSystemType, "measurementSystemType");
        this.accountId = accountId;
        this.firstName = firstName;
        this.secondName = secondName;
        this.middleName = middleName;
        this.demo = demo;
        this.lang = lang;
        this.balance = balance;
        this.temperatureType = temperatureType;
        this.measurementSystemType = measurementSystemType;
    }

    /**
     * The unit preferences are compared by reference, and the strings go through the null-tolerant
     * Intrinsics.areEqual. The comparison stops at the first field that differs, starting with the
     * id.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Account)) return false;
        final Account that = (Account) other;
        if (this.accountId != that.accountId) return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.secondName, that.secondName)) return false;
        if (!Intrinsics.areEqual(this.middleName, that.middleName)) return false;
        if (this.demo != that.demo) return false;
        if (!Intrinsics.areEqual(this.lang, that.lang)) return false;
        if (!Intrinsics.areEqual(this.balance, that.balance)) return false;
        if (this.temperatureType != that.temperatureType) return false;
        return this.measurementSystemType == that.measurementSystemType;
    }

    /**
     * This is a 31-multiplier fold over the fields in the same order as equals. demo adds 1 or 0,
     * and Long.hashCode folds the high and low halves of the id, so an id of 5 starts the result
     * at 5.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.accountId);
        result = 31 * result + this.firstName.hashCode();
        result = 31 * result + this.secondName.hashCode();
        result = 31 * result + this.middleName.hashCode();
        result = 31 * result + (this.demo ? 1 : 0);
        result = 31 * result + this.lang.hashCode();
        result = 31 * result + this.balance.hashCode();
        result = 31 * result + this.temperatureType.hashCode();
        result = 31 * result + this.measurementSystemType.hashCode();
        return result;
    }

    /**
     * The key is printed as id rather than accountId, giving output such as Account(id=5,
     * firstName=..., ...).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Account(");
        sb.append("id=").append(this.accountId);
        sb.append(", firstName=").append(this.firstName);
        sb.append(", secondName=").append(this.secondName);
        sb.append(", middleName=").append(this.middleName);
        sb.append(", demo=").append(this.demo);
        sb.append(", lang=").append(this.lang);
        sb.append(", balance=").append(this.balance);
        sb.append(", temperatureType=").append(this.temperatureType);
        sb.append(", measurementSystemType=").append(this.measurementSystemType);
        sb.append(')');
        return sb.toString();
    }
}

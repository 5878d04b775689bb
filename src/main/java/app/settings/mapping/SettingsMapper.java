/*
 * Converts between the cached AccountDto and the Account model. map replaces every null DTO field
 * with a default, while toRemote copies each Account field into a new DTO unchanged.
 */
package app.settings.mapping;

import app.account.Account;
import app.base.mapping.Mapper;
import app.cache.account.AccountDto;
import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsMapper extends Mapper<Account, AccountDto> {
    @Override
    public Account map(AccountDto o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        Long accountId = o2.getAccountId();
        // A missing id becomes 0.
        long longValue = accountId == null ? 0 : accountId.longValue();
        String firstName = o2.getFirstName();
        // str serves as the shared empty default for the name fields and lang, and is then reused
        // as the balance result: a balance of "12.50" yields "12.50", while a null balance yields
        // "".
        String str = "";
        if (firstName == null) {
            firstName = str;
        }
        String secondName = o2.getSecondName();
        if (secondName == null) {
            secondName = str;
        }
        String middleName = o2.getPatronymic();
        if (middleName == null) {
            middleName = str;
        }
        Boolean demo = o2.getDemo();
        // A null demo flag counts as false.
        boolean demo2 = demo == null ? false : demo.booleanValue();
        String lang = o2.getLang();
        if (lang == null) {
            lang = str;
        }
        String balance = o2.getBalance();
        if (balance != null) {
            str = balance;
        }
        TemperatureUnit temperatureType = o2.getTemperatureType();
        if (temperatureType == null) {
            // A missing temperature unit falls back to Celsius, and below, a missing measurement
            // system falls back to metric.
            temperatureType = TemperatureUnit.CELSIUS;
        }
        MeasurementSystem measurementSystemType = o2.getMeasurementSystemType();
        if (measurementSystemType == null) {
            measurementSystemType = MeasurementSystem.METRIC;
        }
        return new Account(longValue, firstName, secondName, middleName, demo2, lang, str, temperatureType, measurementSystemType);
    }

    public AccountDto toRemote(Account o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        return new AccountDto(o2.accountId, o2.firstName, o2.secondName, o2.middleName, o2.demo, o2.lang, o2.balance, o2.temperatureType, o2.measurementSystemType);
    }
}

/*
 * Builds an Account from the response inside an account-info wrapper. Most fields are copied as
 * they are. The demo flag and the two unit settings are derived: each unit is matched against its
 * enum's values by string value and replaced by a default when nothing matches.
 */
package app.mapper.main;

import api.common.ResponseWrapper;
import api.account.AccountInfo;
import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;
import app.account.Account;
import app.base.mapping.Mapper;
import java.util.Objects;

public final class WeatherMapper extends Mapper<Account, ResponseWrapper<AccountInfo>> {

    @Override
    public Account map(final ResponseWrapper<AccountInfo> o2) {
        final long id = o2.getResponse().getAccountId();

        final String name = o2.getResponse().getName();

        final String secondName = o2.getResponse().getSurName();

        final String middleName = o2.getResponse().getPatronymic();

        // Only a demo value of exactly 1 sets the flag; 0, 2 or any other number leaves it false.
        final boolean demoVersionEnable = o2.getResponse().getDemo() == 1;

        final String userPreferredLanguage = o2.getResponse().getLanguage();

        final String balance = o2.getResponse().getBalance();

        final String temperatureUnitValue = o2.getResponse().getTemperatureUnit();
        TemperatureUnit temperatureUnit = null;
        // Linear search by string value, where the first unit whose value equals the response text
        // wins. A null text matches only a unit whose value is also null.
        for (final TemperatureUnit unit : TemperatureUnit.values()) {
            if (Objects.equals(unit.getValue(), temperatureUnitValue)) {
                temperatureUnit = unit;
                break;
            }
        }
        // Unknown values fall back to Celsius
        if (temperatureUnit == null) {
            temperatureUnit = TemperatureUnit.CELSIUS;
        }

        final String measurementSystemValue = o2.getResponse().getMeasurementSystem();
        MeasurementSystem measurementSystem = null;
        for (final MeasurementSystem system : MeasurementSystem.values()) {
            if (Objects.equals(system.getValue(), measurementSystemValue)) {
                measurementSystem = system;
                break;
            }
        }
        // Unknown values fall back to the metric system
        if (measurementSystem == null) {
            measurementSystem = MeasurementSystem.METRIC;
        }

        // Argument order must match the Account constructor: id, the three name parts, demo flag,
        // language, balance, then the two units.
        return new Account(id, name, secondName, middleName, demoVersionEnable,
                userPreferredLanguage, balance, temperatureUnit, measurementSystem);
    }
}

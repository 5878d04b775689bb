/*
 * Holds the optional fields of an account update. A bit mask given to the main constructor decides
 * which arguments become null, and the no-argument form nulls them all.
 */
package app.account.param;

import ru.talrolor.domain.model.MeasurementSystem;
import ru.talrolor.domain.model.TemperatureUnit;

public final class AccountUpdateParam {

	public final String firstName;
	public final String secondName;
	public final String middleName;
	public final String email;
	public final String password;
	public final String lang;
	public final String phone;
	public final TemperatureUnit country;
	public final MeasurementSystem region;

	/**
	 * Mask bits: 1 clears firstName, 2 secondName, 4 middleName, 16 password, 32 lang, 128 the
	 * temperature unit and 256 the measurement system. For example, mask 17 (1 + 16) nulls
	 * firstName and password and keeps the rest.
	 */
	public AccountUpdateParam(String firstName, String secondName, String middleName, String email, String password, String lang, String phone, TemperatureUnit temperatureUnit, MeasurementSystem measurementSystem, int mask) {
		firstName = (mask & 1) != 0 ? null : firstName;
		secondName = (mask & 2) != 0 ? null : secondName;
		middleName = (mask & 4) != 0 ? null : middleName;
		int emailDefault = mask & 8;
		password = (mask & 16) != 0 ? null : password;
		lang = (mask & 32) != 0 ? null : lang;
		int phoneDefault = mask & 64;
		temperatureUnit = (mask & 128) != 0 ? null : temperatureUnit;
		measurementSystem = (mask & 256) != 0 ? null : measurementSystem;
		this.firstName = firstName;
		this.secondName = secondName;
		this.middleName = middleName;
		// email and phone are never taken from the arguments
		this.email = null;
		this.password = password;
		this.lang = lang;
		this.phone = null;
		// The temperature unit argument is stored in country and the measurement system in region.
		this.country = temperatureUnit;
		this.region = measurementSystem;
	}

	public AccountUpdateParam() {
		// 511 sets all nine bits, from 1 to 256, so every field of this instance is null.
		this(null, null, null, null, null, null, null, null, null, 511);
	}
}

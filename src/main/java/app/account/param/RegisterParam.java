/*
 * Registration input: email and password are fixed and non-null, while the six mutable fields
 * after them are filled in after construction.
 */
package app.account.param;

import app.settings.model.PhoneType;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterParam {

	public final String email;

	public final String password;

	public String name;

	/**
	 * Boxed so it can hold null, its starting value, and not only a number.
	 */
	public Integer timezoneOffset;

	public PhoneType location;

	public String token;

	public String deviceId;

	public String sessionId;

	/**
	 * Only email and password are checked and kept; the boolean flag and the other value arguments
	 * do not reach any field.
	 */
	public RegisterParam(String email, String password, boolean flag, String name, Integer timezoneOffset, PhoneType location, String token, String deviceId, String sessionId, int mask) {
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(password, "password");
		// Default-argument flags of the optional fields; every optional field starts unset.
		int nameDefault = mask & 8;
		int timezoneOffsetDefault = mask & 0x10;
		int locationDefault = mask & 0x20;
		int tokenDefault = mask & 0x40;
		int deviceIdDefault = mask & 0x80;
		int sessionIdDefault = mask & 0x100;
		this.email = email;
		this.password = password;
		this.name = null;
		this.timezoneOffset = null;
		this.location = null;
		this.token = null;
		this.deviceId = null;
		this.sessionId = null;
	}
}

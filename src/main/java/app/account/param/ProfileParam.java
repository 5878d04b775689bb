package app.account.param;

import x.q.b.j;

public final class ProfileParam {

	public final String firstName;
	public final String secondName;
	public final String middleName;
	public final String email;
	public final String password;
	public final String lang;

	/**
	 * All six fields are required and final, set once here; unlike the mask-based parameter
	 * classes, none has a default.
	 */
	public ProfileParam(String firstName, String secondName, String middleName, String email, String password, String lang) {
		j.e(firstName, "firstName");
		j.e(secondName, "secondName");
		j.e(middleName, "middleName");
		j.e(email, "email");
		j.e(password, "password");
		j.e(lang, "lang");
		this.firstName = firstName;
		this.secondName = secondName;
		this.middleName = middleName;
		this.email = email;
		this.password = password;
		this.lang = lang;
	}
}

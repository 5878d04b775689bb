/*
 * Immutable holder of six profile strings; none of them may be null.
 */
package app.account.param;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileParam {

	public final String firstName;
	public final String secondName;
	public final String middleName;
	public final String email;
	public final String password;
	public final String lang;

	public ProfileParam(String firstName, String secondName, String middleName, String email, String password, String lang) {
		// Checks run in parameter order, so the first null argument is the one named in the
		// exception and no field is assigned.
		Intrinsics.checkNotNullParameter(firstName, "firstName");
		Intrinsics.checkNotNullParameter(secondName, "secondName");
		Intrinsics.checkNotNullParameter(middleName, "middleName");
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(password, "password");
		Intrinsics.checkNotNullParameter(lang, "lang");
		this.firstName = firstName;
		this.secondName = secondName;
		this.middleName = middleName;
		this.email = email;
		this.password = password;
		this.lang = lang;
	}
}

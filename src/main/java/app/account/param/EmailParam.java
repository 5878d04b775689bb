/*
 * Wraps a single email string, which must be non-null or construction throws.
 */
package app.account.param;

import kotlin.jvm.internal.Intrinsics;

public final class EmailParam {

	public final String email;

	public EmailParam(String email) {
		Intrinsics.checkNotNullParameter(email, "email");
		this.email = email;
	}
}

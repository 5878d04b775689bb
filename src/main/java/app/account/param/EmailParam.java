package app.account.param;

import x.q.b.j;

/**
 * Immutable holder of one email value, set only here.
 */
public final class EmailParam {

	public final String email;

	public EmailParam(String email) {
		j.e(email, "email");
		this.email = email;
	}
}

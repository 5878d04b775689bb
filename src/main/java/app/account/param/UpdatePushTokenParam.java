/*
 * Value object pairing a push token with a mobile id. Equality, hashing and text form all use both
 * fields, so it can serve as a map key or set member.
 */
package app.account.param;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePushTokenParam {

	public final String token;
	public final String mobileId;

	public UpdatePushTokenParam(String token, String mobileId) {
		Intrinsics.checkNotNullParameter(token, "token");
		Intrinsics.checkNotNullParameter(mobileId, "mobileId");
		this.token = token;
		this.mobileId = mobileId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdatePushTokenParam)) {
			return false;
		}
		UpdatePushTokenParam updatePushTokenParam = (UpdatePushTokenParam) obj;
		if (!Intrinsics.areEqual(this.token, updatePushTokenParam.token)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mobileId, updatePushTokenParam.mobileId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Result is 31 × token hash + mobileId hash; for example, a token hash of 1 and a mobileId
		// hash of 4 give 35. Both fields are non-null by construction.
		return this.mobileId.hashCode() + (this.token.hashCode() * 31);
	}

	@Override
	public String toString() {
		// Produces text such as UpdatePushTokenParam(token=t, mobileId=m), which includes the full
		// token.
		return new StringBuilder("UpdatePushTokenParam(token=").append(this.token).append(", mobileId=").append(this.mobileId).append(')').toString();
	}
}

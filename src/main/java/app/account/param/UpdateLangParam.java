/*
 * Value object pairing a language code with a mobile id. Its equals, hashCode and toString all
 * depend on both fields.
 */
package app.account.param;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLangParam {

	public final String lang;
	public final String mobileId;

	public UpdateLangParam(String lang, String mobileId) {
		Intrinsics.checkNotNullParameter(lang, "lang");
		Intrinsics.checkNotNullParameter(mobileId, "mobileId");
		this.lang = lang;
		this.mobileId = mobileId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdateLangParam)) {
			return false;
		}
		UpdateLangParam updateLangParam = (UpdateLangParam) obj;
		// areEqual compares with equals, so two separate but equal strings still count as equal.
		if (!Intrinsics.areEqual(this.lang, updateLangParam.lang)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mobileId, updateLangParam.mobileId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Result is 31 × lang hash + mobileId hash; for example, a lang hash of 2 and a mobileId
		// hash of 5 give 67. Both fields are non-null from the constructor, so no null guard is
		// needed.
		return this.mobileId.hashCode() + (this.lang.hashCode() * 31);
	}

	@Override
	public String toString() {
		return new StringBuilder("UpdateLangParam(lang=").append(this.lang).append(", mobileId=").append(this.mobileId).append(')').toString();
	}
}

/*
 * Value object holding a device id, a non-null bundle id and a limitGesture flag. Equality,
 * hashing and text form all draw on those three fields.
 */
package app.asset.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSceneParam {

	public final long deviceId;
	public final String bundleId;
	public final boolean limitGesture;

	public LoadSceneParam(long deviceId, String bundleId, boolean limitGesture) {
		Intrinsics.checkNotNullParameter(bundleId, "bundleId");
		this.deviceId = deviceId;
		this.bundleId = bundleId;
		this.limitGesture = limitGesture;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadSceneParam)) {
			return false;
		}
		LoadSceneParam loadSceneParam = (LoadSceneParam) obj;
		// Fields are compared from cheapest to costliest, so a differing device id ends the check
		// before any string comparison.
		if (this.deviceId != loadSceneParam.deviceId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.bundleId, loadSceneParam.bundleId)) {
			return false;
		}
		if (this.limitGesture != loadSceneParam.limitGesture) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash is (Long.hashCode(deviceId) × 31 + bundleId hash) × 31 + flag. For example,
		// deviceId 2 and bundleId "a" (hash 97) give (62 + 97) × 31 = 4929.
		int hash = (Long.hashCode(this.deviceId) * 31 + this.bundleId.hashCode()) * 31;
		// The flag adds 1 when true and 0 when false, so the example above becomes 4930 with
		// limitGesture set.
		int flag = this.limitGesture ? 1 : 0;
		int flagHash = flag;
		if (flag != 0) {
			flagHash = 1;
		}
		return hash + flagHash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("LoadSceneParam(deviceId=");
		sb.append(this.deviceId);
		sb.append(", bundleId=");
		sb.append(this.bundleId);
		sb.append(", limitGesture=");
		sb.append(this.limitGesture);
		sb.append(')');
		return sb.toString();
	}
}

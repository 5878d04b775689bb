/*
 * Value object pairing a device id with a non-null BundleInfo. Its equality, hashing and text form
 * use both fields.
 */
package app.asset.usecase;

import app.scene.BundleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentBundleParam {

	public final long deviceId;

	public final BundleInfo bundle;

	public SetCurrentBundleParam(long deviceId, BundleInfo bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		this.deviceId = deviceId;
		this.bundle = bundle;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetCurrentBundleParam)) {
			return false;
		}
		SetCurrentBundleParam setCurrentBundleParam = (SetCurrentBundleParam) obj;
		if (this.deviceId != setCurrentBundleParam.deviceId) {
			return false;
		}
		// BundleInfo's own equals decides whether two bundles match.
		if (!Intrinsics.areEqual(this.bundle, setCurrentBundleParam.bundle)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash is 31 × Long.hashCode(deviceId) + bundle hash. For example, deviceId 1 contributes
		// 31 before the bundle's hash is added.
		return this.bundle.hashCode() + (Long.hashCode(this.deviceId) * 31);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SetCurrentBundleParam(deviceId=");
		sb.append(this.deviceId);
		sb.append(", bundle=");
		sb.append(this.bundle);
		sb.append(')');
		return sb.toString();
	}
}

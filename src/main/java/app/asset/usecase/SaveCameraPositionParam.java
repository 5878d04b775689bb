/*
 * Value object pairing a device id with a camera Transform. Equality, hashing and text form use
 * both fields.
 */
package app.asset.usecase;

import app.scene.Transform;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCameraPositionParam {

	public final long deviceId;

	public final Transform cameraPosition;

	public SaveCameraPositionParam(long deviceId, Transform cameraPosition) {
		Intrinsics.checkNotNullParameter(cameraPosition, "cameraPosition");
		this.deviceId = deviceId;
		this.cameraPosition = cameraPosition;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SaveCameraPositionParam)) {
			return false;
		}
		SaveCameraPositionParam saveCameraPositionParam = (SaveCameraPositionParam) obj;
		if (this.deviceId != saveCameraPositionParam.deviceId) {
			return false;
		}
		// Equality of positions is decided by Transform's own equals, reached through the
		// null-safe areEqual.
		if (!Intrinsics.areEqual(this.cameraPosition, saveCameraPositionParam.cameraPosition)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash is 31 × Long.hashCode(deviceId) + cameraPosition hash. For example, deviceId 3
		// contributes 93, to which the transform's hash is added; cameraPosition is never null
		// here.
		return this.cameraPosition.hashCode() + (Long.hashCode(this.deviceId) * 31);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SaveCameraPositionParam(deviceId=");
		sb.append(this.deviceId);
		sb.append(", cameraPosition=");
		sb.append(this.cameraPosition);
		sb.append(')');
		return sb.toString();
	}
}

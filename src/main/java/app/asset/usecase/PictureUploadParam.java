/*
 * Groups the inputs for a picture upload: an id, the raw bytes, a PictureConfig and a compressed
 * flag. The bytes and config must be non-null.
 */
package app.asset.usecase;

import app.picture.config.PictureConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PictureUploadParam {

	public final long pictureId;

	public final byte[] pictureBytes;

	public final PictureConfig pictureConfig;
	public final boolean compressed;

	public PictureUploadParam(long pictureId, byte[] pictureBytes, PictureConfig pictureConfig, boolean compressed) {
		Intrinsics.checkNotNullParameter(pictureBytes, "pictureBytes");
		Intrinsics.checkNotNullParameter(pictureConfig, "pictureConfig");
		this.pictureId = pictureId;
		// Only the array reference is stored, so later writes to the caller's array show through
		// in this object.
		this.pictureBytes = pictureBytes;
		this.pictureConfig = pictureConfig;
		this.compressed = compressed;
	}
}

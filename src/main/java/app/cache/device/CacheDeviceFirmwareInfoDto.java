/*
 * Immutable Gson-mapped holder for two firmware version strings, a base one and a voice one,
 * either of which may be null. Equality compares the strings exactly, so "1.0" and "1.0.0" are
 * different values.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheDeviceFirmwareInfoDto implements Serializable {

	@SerializedName("baseFirmwareVersion")
	private final String baseFirmwareVersion;
	@SerializedName("voiceFirmwareVersion")
	private final String voiceFirmwareVersion;

	public CacheDeviceFirmwareInfoDto(String baseFirmwareVersion, String voiceFirmwareVersion) {
		this.baseFirmwareVersion = baseFirmwareVersion;
		this.voiceFirmwareVersion = voiceFirmwareVersion;
	}

	public final String getBaseFirmwareVersion() {
		return baseFirmwareVersion;
	}

	public final String getVoiceFirmwareVersion() {
		return voiceFirmwareVersion;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceFirmwareInfoDto)) return false;

		CacheDeviceFirmwareInfoDto that = (CacheDeviceFirmwareInfoDto) other;

		if (!Intrinsics.areEqual(baseFirmwareVersion, that.baseFirmwareVersion)) return false;
		if (!Intrinsics.areEqual(voiceFirmwareVersion, that.voiceFirmwareVersion)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Two nulls hash to 0. A null base with voice version "1" gives 31*0 + 49 = 49.
		int result = baseFirmwareVersion != null ? baseFirmwareVersion.hashCode() : 0;
		result = 31 * result + (voiceFirmwareVersion != null ? voiceFirmwareVersion.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceFirmwareInfoDto(baseFirmwareVersion=" +
			baseFirmwareVersion +
			", voiceFirmwareVersion=" +
			voiceFirmwareVersion +
			')';
	}
}

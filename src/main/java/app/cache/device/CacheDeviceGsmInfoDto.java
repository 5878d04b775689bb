/*
 * Holds a device's list of SIM entries and a nullable current-SIM number, Gson-mapped, with value
 * equality over both fields.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CacheDeviceGsmInfoDto implements Serializable {

	@SerializedName("sims")
	private final List<CacheGsmSimDto> sims;
	@SerializedName("currentSim")
	private final Integer              currentSim;

	/**
	 * The second argument, named num, becomes currentSim.
	 */
	public CacheDeviceGsmInfoDto(List<CacheGsmSimDto> sims, Integer num) {
		this.sims = sims;
		this.currentSim = num;
	}

	public final Integer getCurrentSim() {
		return currentSim;
	}

	public final List<CacheGsmSimDto> getSims() {
		return sims;
	}


	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof CacheDeviceGsmInfoDto)) return false;

		CacheDeviceGsmInfoDto that = (CacheDeviceGsmInfoDto) object;

		if (!Intrinsics.areEqual(sims, that.sims)) return false;
		if (!Intrinsics.areEqual(currentSim, that.currentSim)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// A null list contributes 0 while an empty list contributes 1, per List.hashCode. A null
		// list and an empty list therefore differ in both hash and equals.
		int result = sims != null ? sims.hashCode() : 0;
		result = 31 * result + (currentSim != null ? currentSim.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceGsmInfoDto(sims=" + sims + ", currentSim=" + currentSim + ')';
	}
}

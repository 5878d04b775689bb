/*
 * Holds an engine's status, temperature and revolutions, each possibly null, read and written by
 * Gson under the SerializedName keys. equals, hashCode and toString cover all three fields in the
 * same order, so two states with the same values are equal and hash alike.
 */
package app.cache.profile.state;

import car.signal.state.EngineState;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheEngineState class is used as a DTO for engine state information.
 */
public final class CacheEngineState {

	@SerializedName("engineStatus")
	private final EngineState.EngineStatus engineStatus;
	
	@SerializedName("temp")
	private final Integer temp;
	
	@SerializedName("rpm")
	private final Integer rpm;
	
	public CacheEngineState(EngineState.EngineStatus engineStatus, Integer temp, Integer rpm) {
		this.engineStatus = engineStatus;
		this.temp = temp;
		this.rpm = rpm;
	}
	
	public final EngineState.EngineStatus getEngineStatus() {
		return this.engineStatus;
	}
	
	public final Integer getRpm() {
		return this.rpm;
	}

	public final Integer getTemp() {
		return this.temp;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CacheEngineState))
			return false;
		CacheEngineState other = (CacheEngineState)o;
		// The status is compared by reference. temp and rpm go through Intrinsics.areEqual,
		// because != on two Integer objects compares references and could report equal numbers as
		// different.
		if (this.engineStatus != other.engineStatus)
			return false;
		if (!Intrinsics.areEqual(this.temp, other.temp))
			return false;
		if (!Intrinsics.areEqual(this.rpm, other.rpm))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is (statusHash * 31 + tempHash) * 31 + rpmHash, with 0 for any null field.
		// Example: a null status, temp 90 and rpm 800 give (0 + 90) * 31 + 800 = 3590, since an
		// Integer hashes to its own value.
		int statusHash;
		int tempHash;
		int rpmHash = 0;
		EngineState.EngineStatus status = this.engineStatus;
		if (status == null) {
			statusHash = 0;
		}
		else {
			statusHash = status.hashCode();
		}
		int result = statusHash * 31;
		Integer value = this.temp;
		if (value == null) {
			tempHash = 0;
		}
		else {
			tempHash = value.hashCode();
		}
		result = (result + tempHash) * 31;
		value = this.rpm;
		if (value != null) {
			rpmHash = value.hashCode();
		}
		return result + rpmHash;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = AppUtils.newBuilderOne("CacheEngineState(engineStatus=");
		stringBuilder.append(this.engineStatus);
		stringBuilder.append(", temp=");
		stringBuilder.append(this.temp);
		stringBuilder.append(", rpm=");
		stringBuilder.append(this.rpm);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}

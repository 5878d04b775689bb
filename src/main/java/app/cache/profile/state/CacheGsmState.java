/*
 * Holds a GSM status and signal level, mapped by Gson under their SerializedName keys, with
 * equals, hashCode and toString covering both fields.
 */
package app.cache.profile.state;

import app.device.sim.GsmStatusInfo;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheGsmState class is used as a DTO for GSM state information.
 */
public final class CacheGsmState {
	
	@SerializedName("gsmStatus")
	private final GsmStatusInfo.GsmStatus gsmStatus;
	
	@SerializedName("gsmLevel")
	private final int gsmLevel;
	
	public CacheGsmState(GsmStatusInfo.GsmStatus gsmStatus, int gsmLevel) {
		// Throws if gsmStatus is null when this constructor runs. That lets hashCode call
		// gsmStatus.hashCode() with no null check.
		Intrinsics.checkNotNullParameter(gsmStatus, "gsmStatus");
		this.gsmStatus = gsmStatus;
		this.gsmLevel = gsmLevel;
	}
	
	public final int getGsmLevel() {
		return this.gsmLevel;
	}
	
	public final GsmStatusInfo.GsmStatus getGsmStatus() {
		return this.gsmStatus;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CacheGsmState))
			return false;
		CacheGsmState other = (CacheGsmState)o;
		// The status is compared by reference and the level by plain int equality.
		if (this.gsmStatus != other.gsmStatus)
			return false;
		if (this.gsmLevel == other.gsmLevel)
			return true;
		return false;
	}

	@Override
	public int hashCode() {
		// Example: a status whose hashCode is h, with level 3, gives h * 31 + 3. The int level is
		// added directly because it is a primitive and can never be null.
		return (this.gsmStatus.hashCode() * 31) + this.gsmLevel;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = AppUtils.newBuilderOne("CacheGsmState(gsmStatus=");
		stringBuilder.append(this.gsmStatus);
		stringBuilder.append(", gsmLevel=");
		return stringBuilder.append(this.gsmLevel).append(')').toString();
	}
}

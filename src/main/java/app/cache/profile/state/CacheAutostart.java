/*
 * Holds an autostart status and a nullable autostart time, read and written by Gson under their
 * SerializedName keys and exposed through getters. Without equals or hashCode, two instances are
 * equal only when they are the same object.
 */
package app.cache.profile.state;

import car.signal.state.AutostartState;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheAutostart class is used as a DTO for autostart state information.
 */
public final class CacheAutostart {

	@SerializedName("autostartStatus")
	private final AutostartState.AutostartStatus autostartStatus;
	
	@SerializedName("autostartTime")
	private final Integer autostartTime;
	
	public CacheAutostart(AutostartState.AutostartStatus autostartStatus, Integer autostartTime) {
		this.autostartStatus = autostartStatus;
		this.autostartTime = autostartTime;
	}

	public final AutostartState.AutostartStatus getAutostartStatus() {
		return this.autostartStatus;
	}

	public final Integer getAutostartTime() {
		return this.autostartTime;
	}
}

/*
 * Snapshot of one device's cached state: connection mode, signal, position, heading, speed, GSM,
 * SIM, fuel, last event and two timestamps. All fields are nullable and Gson-mapped. It nests
 * other cache types, including CacheDeviceGsmInfoDto and DeviceEvent, so its equality and hash go
 * only as deep as theirs. Every field is final and there are no setters, so a changed state means
 * a new instance.
 */
package app.cache.device;

import app.cache.profile.state.CacheFuelState;
import app.cache.profile.state.CacheGsmState;
import app.cache.profile.state.CacheSignalState;
import car.signal.state.ConnectionMode;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class CacheDeviceStateDto implements Serializable {

	@SerializedName("deviceId")
	private final Long                   deviceId;
	@SerializedName("deviceStateStatus")
	private final ConnectionMode         deviceStateStatus;
	@SerializedName("signalState")
	private final CacheSignalState       signalState;
	@SerializedName("latitude")
	private final Double                 latitude;
	@SerializedName("longitude")
	private final Double                 longitude;
	@SerializedName("rotation")
	private final Double                 rotation;
	@SerializedName("speed")
	private final Float                  speed;
	@SerializedName("gsmState")
	private final CacheGsmState          gsmState;
	@SerializedName("simInfo")
	private final CacheDeviceGsmInfoDto  simInfo;
	@SerializedName("fuelState")
	private final CacheFuelState         fuelState;
	/**
	 * DeviceEvent does not override equals or hashCode, so this field compares by identity. Two
	 * states holding separately built but identical events are unequal and usually hash
	 * differently.
	 */
	@SerializedName("lastEvent")
	private final DeviceEvent            lastEvent;
	@SerializedName("deviceTime")
	private final Date                   deviceTime;
	/**
	 * Two timestamps are kept, one from the device and one from the server. No ordering or
	 * consistency is enforced between them.
	 */
	@SerializedName("serverTime")
	private final Date                   serverTime;

	/**
	 * Thirteen positional parameters, several sharing a type (three Doubles, two Dates). Swapped
	 * latitude and longitude, or swapped device and server time, compile without error.
	 */
	public CacheDeviceStateDto(Long deviceId, ConnectionMode deviceStateStatus, CacheSignalState signalState, Double latitude, Double longitude, Double rotation, Float speed,
							   CacheGsmState gsmState, CacheDeviceGsmInfoDto simInfo, CacheFuelState fuelState,
							   DeviceEvent lastEvent, Date deviceTime, Date serverTime) {
		this.deviceId = deviceId;
		this.deviceStateStatus = deviceStateStatus;
		this.signalState = signalState;
		this.latitude = latitude;
		this.longitude = longitude;
		this.rotation = rotation;
		this.speed = speed;
		this.gsmState = gsmState;
		this.simInfo = simInfo;
		this.fuelState = fuelState;
		this.lastEvent = lastEvent;
		this.deviceTime = deviceTime;
		this.serverTime = serverTime;
	}

	public final Long getDeviceId() {
		return deviceId;
	}

	public final Date getDeviceTime() {
		return deviceTime;
	}

	public final CacheFuelState getFuelState() {
		return fuelState;
	}

	public final CacheGsmState getGsmState() {
		return gsmState;
	}

	public final DeviceEvent getLastEvent() {
		return lastEvent;
	}

	public final Double getLatitude() {
		return latitude;
	}

	public final Double getLongitude() {
		return longitude;
	}

	public final Double getRotation() {
		return rotation;
	}

	public final Date getServerTime() {
		return serverTime;
	}

	public final CacheSignalState getSignalState() {
		return signalState;
	}

	public final CacheDeviceGsmInfoDto getSimInfo() {
		return simInfo;
	}

	public final Float getSpeed() {
		return speed;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceStateDto)) return false;

		CacheDeviceStateDto that = (CacheDeviceStateDto) other;

		if (!Intrinsics.areEqual(deviceId, that.deviceId)) return false;
		// deviceStateStatus is compared by reference rather than through equals.
		if (deviceStateStatus != that.deviceStateStatus) return false;
		if (!Intrinsics.areEqual(signalState, that.signalState)) return false;
		// Double.equals compares bit patterns. NaN therefore matches NaN, while 0.0 and -0.0 do
		// not match, unlike with ==. The same holds for speed through Float.equals.
		if (!Intrinsics.areEqual(latitude, that.latitude)) return false;
		if (!Intrinsics.areEqual(longitude, that.longitude)) return false;
		if (!Intrinsics.areEqual(rotation, that.rotation)) return false;
		if (!Intrinsics.areEqual(speed, that.speed)) return false;
		if (!Intrinsics.areEqual(gsmState, that.gsmState)) return false;
		if (!Intrinsics.areEqual(simInfo, that.simInfo)) return false;
		if (!Intrinsics.areEqual(fuelState, that.fuelState)) return false;
		if (!Intrinsics.areEqual(lastEvent, that.lastEvent)) return false;
		// Date equality compares millisecond values, so two times one millisecond apart are
		// unequal.
		if (!Intrinsics.areEqual(deviceTime, that.deviceTime)) return false;
		if (!Intrinsics.areEqual(serverTime, that.serverTime)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Same 31-multiplier fold in the same field order as equals, with null as 0. The hash must
		// keep covering exactly the fields that equals checks.
		int result = deviceId != null ? deviceId.hashCode() : 0;
		result = 31 * result + (deviceStateStatus != null ? deviceStateStatus.hashCode() : 0);
		result = 31 * result + (signalState != null ? signalState.hashCode() : 0);
		result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
		result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
		result = 31 * result + (rotation != null ? rotation.hashCode() : 0);
		result = 31 * result + (speed != null ? speed.hashCode() : 0);
		result = 31 * result + (gsmState != null ? gsmState.hashCode() : 0);
		result = 31 * result + (simInfo != null ? simInfo.hashCode() : 0);
		result = 31 * result + (fuelState != null ? fuelState.hashCode() : 0);
		result = 31 * result + (lastEvent != null ? lastEvent.hashCode() : 0);
		result = 31 * result + (deviceTime != null ? deviceTime.hashCode() : 0);
		result = 31 * result + (serverTime != null ? serverTime.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceStateDto(deviceId=" +
			deviceId +
			", deviceStateStatus=" +
			deviceStateStatus +
			", signalState=" +
			signalState +
			", latitude=" +
			latitude +
			", longitude=" +
			longitude +
			", rotation=" +
			rotation +
			", speed=" +
			speed +
			", gsmState=" +
			gsmState +
			", simInfo=" +
			simInfo +
			", fuelState=" +
			fuelState +
			", lastEvent=" +
			lastEvent +
			", deviceTime=" +
			deviceTime +
			", serverTime=" +
			serverTime +
			')';
	}
}

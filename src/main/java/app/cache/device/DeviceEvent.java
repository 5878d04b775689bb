/*
 * Describes one event reported by a device, all nullable and mapped from JSON by Gson. It holds
 * the event's time, type details and position, engine and temperature readings, fuel and GSM
 * levels, and a skip flag. Unlike the other cache types, it keeps Object's equals, hashCode and
 * toString. Instances therefore compare by identity and print without their field values. It only
 * carries data, and each getter returns the stored value unchanged.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class DeviceEvent {

	@SerializedName("id")
	private final Long         id;
	@SerializedName("deviceId")
	private final Long         deviceId;
	@SerializedName("time")
	private final Date         time;
	/**
	 * Nested JSON object under the key event, holding the event type and sub-event code.
	 */
	@SerializedName("event")
	private final EventDetails event;
	/**
	 * Coordinates and speed are Float here, whereas CacheDeviceStateDto holds its coordinates as
	 * Double.
	 */
	@SerializedName("latitude")
	private final Float        latitude;
	@SerializedName("longitude")
	private final Float        longitude;
	@SerializedName("engineRpm")
	private final Integer      engineRpm;
	@SerializedName("speed")
	private final Float        speed;
	@SerializedName("engineTemperature")
	private final Integer      engineTemperature;
	@SerializedName("cabinTemperature")
	private final Integer      cabinTemperature;
	@SerializedName("outsideTemperature")
	private final Integer      outsideTemperature;
	@SerializedName("fuelLevel")
	private final Integer      fuelLevel;
	@SerializedName("gsmLevel")
	private final Integer      gsmLevel;
	/**
	 * Nullable, so a missing skipEvent key leaves null rather than false, and callers must handle
	 * three states.
	 */
	@SerializedName("skipEvent")
	private final Boolean      skipEvent;

	public DeviceEvent(
		Long id,
		Long deviceId,
		Date time,
		EventDetails event,
		Float latitude,
		Float longitude,
		Integer engineRpm,
		Float speed,
		Integer engineTemperature,
		Integer cabinTemperature,
		Integer outsideTemperature,
		Integer fuelLevel,
		Integer gsmLevel,
		Boolean skipEvent
	) {
		this.id = id;
		this.deviceId = deviceId;
		this.time = time;
		this.event = event;
		this.latitude = latitude;
		this.longitude = longitude;
		this.engineRpm = engineRpm;
		this.speed = speed;
		this.engineTemperature = engineTemperature;
		this.cabinTemperature = cabinTemperature;
		this.outsideTemperature = outsideTemperature;
		this.fuelLevel = fuelLevel;
		this.gsmLevel = gsmLevel;
		this.skipEvent = skipEvent;
	}

	public final Integer getCabinTemperature() {
		return cabinTemperature;
	}

	public final Long getDeviceId() {
		return deviceId;
	}

	public final Integer getEngineRpm() {
		return engineRpm;
	}

	public final Integer getEngineTemperature() {
		return engineTemperature;
	}

	public final EventDetails getEvent() {
		return event;
	}

	public final Integer getFuelLevel() {
		return fuelLevel;
	}

	public final Integer getGsmLevel() {
		return gsmLevel;
	}

	public final Long getId() {
		return id;
	}

	public final Float getLatitude() {
		return latitude;
	}

	public final Float getLongitude() {
		return longitude;
	}

	public final Integer getOutsideTemperature() {
		return outsideTemperature;
	}

	public final Boolean getSkipEvent() {
		return skipEvent;
	}

	public final Float getSpeed() {
		return speed;
	}

	public final Date getTime() {
		return time;
	}
}

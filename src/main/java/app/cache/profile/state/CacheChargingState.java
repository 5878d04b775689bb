/*
 * Holds electric charging data: the charging state, battery state of health, battery state of
 * charge, battery temperature and distance to empty. Each is a nullable boxed value that Gson maps
 * to its SerializedName key. The fields are set once, and since there is no equals, instances
 * compare by identity.
 */
package app.cache.profile.state;

import car.signal.state.EvState;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheChargingState class is used as a DTO for charging state information.
 */
public final class CacheChargingState {
	
	@SerializedName("chargingState")
	private final EvState.ChargingState chargingState;
	
	/**
	 * The Float and Integer fields may be null, and unboxing one without a check throws a
	 * NullPointerException.
	 */
	@SerializedName("batteryStateOfHealth")
	private final Float batteryStateOfHealth;
	
	@SerializedName("batteryStateOfCharge")
	private final Float batteryStateOfCharge;
	
	@SerializedName("batteryTemperature")
	private final Integer batteryTemperature;
	
	/**
	 * CacheVehicleState also has a distanceToEmpty field under the same JSON key.
	 */
	@SerializedName("distanceToEmpty")
	private final Integer distanceToEmpty;
	
	public CacheChargingState(EvState.ChargingState chargingState, Float batteryStateOfHealth, Float batteryStateOfCharge, Integer batteryTemperature, Integer distanceToEmpty) {
		this.chargingState = chargingState;
		this.batteryStateOfHealth = batteryStateOfHealth;
		this.batteryStateOfCharge = batteryStateOfCharge;
		this.batteryTemperature = batteryTemperature;
		this.distanceToEmpty = distanceToEmpty;
	}
	
	public final Float getBatteryStateOfCharge() {
		return this.batteryStateOfCharge;
	}
	
	public final Float getBatteryStateOfHealth() {
		return this.batteryStateOfHealth;
	}
	
	public final Integer getBatteryTemperature() {
		return this.batteryTemperature;
	}
	
	public final EvState.ChargingState getChargingState() {
		return this.chargingState;
	}
	
	public final Integer getDistanceToEmpty() {
		return this.distanceToEmpty;
	}
}

/*
 * Holds one fuel tank's id, its fuel amount in liters, its consumption and the unit of that
 * consumption, and whether it is the main tank. All are nullable boxed values that Gson maps to
 * their SerializedName keys. No equals or hashCode is defined, so tanks compare by identity.
 */
package app.cache.profile.state;

import car.signal.state.FuelUnit;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheFuelTank class is used as a DTO for fuel tank information.
 */
public final class CacheFuelTank {

	@SerializedName("id")
	private final Long id;
	
	@SerializedName("fuelInLiters")
	private final Float fuelInLiters;
	
	@SerializedName("consumption")
	private final Float consumption;
	
	@SerializedName("consumptionType")
	private final FuelUnit consumptionType;
	
	@SerializedName("isMainTank")
	private final Boolean isMainTank;
	
	public CacheFuelTank(Long id, Float fuelInLiters, Float consumption, FuelUnit consumptionType, Boolean isMainTank) {
		this.id = id;
		this.fuelInLiters = fuelInLiters;
		this.consumption = consumption;
		this.consumptionType = consumptionType;
		this.isMainTank = isMainTank;
	}
	
	public final Float getConsumption() {
		return this.consumption;
	}
	
	public final FuelUnit getConsumptionType() {
		return this.consumptionType;
	}
	
	public final Float getFuelInLiters() {
		return this.fuelInLiters;
	}
	
	public final Long getId() {
		return this.id;
	}
	
	/**
	 * Returns a Boolean that may be null, so unboxing it needs a check first.
	 */
	public final Boolean isMainTank() {
		return this.isMainTank;
	}
}

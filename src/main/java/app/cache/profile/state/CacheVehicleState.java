/*
 * Holds a snapshot of vehicle readings: mileage and maintenance counters, consumption and speed
 * figures, tire pressure readings for four wheels plus a reserve, and flags for washer liquid,
 * four windows and brake pads. Every field is a nullable boxed value that Gson maps to its
 * SerializedName key. Each is set once by the constructor and returned unchanged by its getter. No
 * equals, hashCode or toString is defined, so instances compare by identity and print with
 * Object's default text.
 */
package app.cache.profile.state;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * The CacheVehicleState class is used as a DTO for vehicle state information.
 */
public final class CacheVehicleState {

	/**
	 * Long rather than Integer, unlike the other counters, so totals above Integer.MAX_VALUE still
	 * fit.
	 */
	@SerializedName("totalMileage")
	private final Long totalMileage;
	
	/**
	 * CacheChargingState holds a field with the same name and JSON key.
	 */
	@SerializedName("distanceToEmpty")
	private final Integer distanceToEmpty;
	
	@SerializedName("mileageToMaintenance")
	private final Integer mileageToMaintenance;
	
	@SerializedName("daysToMaintenance")
	private final Integer daysToMaintenance;
	
	@SerializedName("fuelConsumption")
	private final Integer fuelConsumption;
	
	@SerializedName("consumptionAfterFueling")
	private final Integer consumptionAfterFueling;
	
	@SerializedName("averageSpeed")
	private final Integer averageSpeed;
	
	/**
	 * These are the five Float tire readings. This class enforces no unit or range on them, and
	 * any of them may be null.
	 */
	@SerializedName("frontLeftTpms")
	private final Float frontLeftTpms;
	
	@SerializedName("frontRightTpms")
	private final Float frontRightTpms;
	
	@SerializedName("rearLeftTpms")
	private final Float rearLeftTpms;
	
	@SerializedName("rearRightTpms")
	private final Float rearRightTpms;
	
	@SerializedName("reserveTpms")
	private final Float reserveTpms;
	
	@SerializedName("lowWasherLiquid")
	private final Boolean lowWasherLiquid;
	
	/**
	 * The window flags are Boolean, so null is a third state distinct from false. Using one as a
	 * boolean without a null check throws a NullPointerException.
	 */
	@SerializedName("isFrontLeftWindowOpen")
	private final Boolean isFrontLeftWindowOpen;
	
	@SerializedName("isFrontRightWindowOpen")
	private final Boolean isFrontRightWindowOpen;
	
	@SerializedName("isRearLeftWindowOpen")
	private final Boolean isRearLeftWindowOpen;
	
	@SerializedName("isRearRightWindowOpen")
	private final Boolean isRearRightWindowOpen;
	
	@SerializedName("needBrakePadsExchange")
	private final Boolean needBrakePadsExchange;
	
	/**
	 * All eighteen parameters are positional, and runs of them share a type: six Integers, five
	 * Floats and six Booleans. Swapping two neighbours of the same type still compiles but stores
	 * the values in the wrong fields, so callers must match this exact order.
	 */
	public CacheVehicleState(Long totalMileage,
			Integer distanceToEmpty,
			Integer mileageToMaintenance,
			Integer daysToMaintenance,
			Integer fuelConsumption,
			Integer consumptionAfterFueling,
			Integer averageSpeed,
			Float frontLeftTpms,
			Float frontRightTpms,
			Float rearLeftTpms,
			Float rearRightTpms,
			Float reserveTpms,
			Boolean lowWasherLiquid,
			Boolean isFrontLeftWindowOpen,
			Boolean isFrontRightWindowOpen,
			Boolean isRearLeftWindowOpen,
			Boolean isRearRightWindowOpen,
			Boolean needBrakePadsExchange
	) {
		// Each assignment copies its parameter straight through with no check, so a null argument
		// becomes a null field.
		this.totalMileage = totalMileage;
		this.distanceToEmpty = distanceToEmpty;
		this.mileageToMaintenance = mileageToMaintenance;
		this.daysToMaintenance = daysToMaintenance;
		this.fuelConsumption = fuelConsumption;
		this.consumptionAfterFueling = consumptionAfterFueling;
		this.averageSpeed = averageSpeed;
		this.frontLeftTpms = frontLeftTpms;
		this.frontRightTpms = frontRightTpms;
		this.rearLeftTpms = rearLeftTpms;
		this.rearRightTpms = rearRightTpms;
		this.reserveTpms = reserveTpms;
		this.lowWasherLiquid = lowWasherLiquid;
		this.isFrontLeftWindowOpen = isFrontLeftWindowOpen;
		this.isFrontRightWindowOpen = isFrontRightWindowOpen;
		this.isRearLeftWindowOpen = isRearLeftWindowOpen;
		this.isRearRightWindowOpen = isRearRightWindowOpen;
		this.needBrakePadsExchange = needBrakePadsExchange;
	}

	public final Integer getAverageSpeed() {
		return this.averageSpeed;
	}

	public final Integer getConsumptionAfterFueling() {
		return this.consumptionAfterFueling;
	}

	public final Integer getDaysToMaintenance() {
		return this.daysToMaintenance;
	}

	public final Integer getDistanceToEmpty() {
		return this.distanceToEmpty;
	}

	public final Float getFrontLeftTpms() {
		return this.frontLeftTpms;
	}

	public final Float getFrontRightTpms() {
		return this.frontRightTpms;
	}

	public final Integer getFuelConsumption() {
		return this.fuelConsumption;
	}

	public final Boolean getLowWasherLiquid() {
		return this.lowWasherLiquid;
	}

	public final Integer getMileageToMaintenance() {
		return this.mileageToMaintenance;
	}

	public final Boolean getNeedBrakePadsExchange() {
		return this.needBrakePadsExchange;
	}

	public final Float getRearLeftTpms() {
		return this.rearLeftTpms;
	}

	public final Float getRearRightTpms() {
		return this.rearRightTpms;
	}

	public final Float getReserveTpms() {
		return this.reserveTpms;
	}

	public final Long getTotalMileage() {
		return this.totalMileage;
	}

	/**
	 * Returns a nullable Boolean despite the is prefix; the same holds for the other three window
	 * getters.
	 */
	public final Boolean isFrontLeftWindowOpen() {
		return this.isFrontLeftWindowOpen;
	}

	public final Boolean isFrontRightWindowOpen() {
		return this.isFrontRightWindowOpen;
	}

	public final Boolean isRearLeftWindowOpen() {
		return this.isRearLeftWindowOpen;
	}

	public final Boolean isRearRightWindowOpen() {
		return this.isRearRightWindowOpen;
	}
}

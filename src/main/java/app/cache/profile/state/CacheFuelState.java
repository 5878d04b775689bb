package app.cache.profile.state;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * The CacheFuelState class is used as a DTO for fuel state information.
 */
public final class CacheFuelState {

	@SerializedName("fuelInPercents")
	private final Integer fuelInPercents;
	
	/**
	 * The list is stored and returned as passed, not copied, so changes through any reference are
	 * shared. It may be null.
	 */
	@SerializedName("tanks")
	private final List<CacheFuelTank> tanks;
	
	public CacheFuelState(Integer fuelInPercents, List<CacheFuelTank> tanks) {
		this.fuelInPercents = fuelInPercents;
		this.tanks = tanks;
	}
	
	public final Integer getFuelInPercents() {
		return this.fuelInPercents;
	}
	
	public final List<CacheFuelTank> getTanks() {
		return this.tanks;
	}
}

/*
 * Holds one device's locally kept profile: the ids of its buttons and of its main and additional
 * status items, the alignment of control buttons, the sources chosen for fuel level, outside
 * temperature and mileage, and the connection and engine types. Gson reads and writes each field
 * under the JSON key in its SerializedName annotation, and Serializable lets whole instances be
 * cached. The constructor sets every field once and the getters read them back. equals, hashCode
 * and toString treat the three int arrays by content, so two profiles built from equal but
 * separate arrays match.
 */
package app.cache.device;

import car.signal.state.FuelLevelSource;
import car.signal.state.ForecastSource;
import car.signal.state.PositionSource;
import app.device.command.Alignment;
import app.device.config.ConnectionType;
import app.device.config.EngineType;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * <p>
 * The CacheLocalDeviceProfileDto class is used as a DTO for storing local profile information of a device.
 * The CacheLocalDeviceProfileDto class implements the Serializable interface so it can be cached.
 */
public final class CacheLocalDeviceProfileDto implements Serializable {

	/**
	 * The JSON key differs from the field name, so renaming the field is harmless. Changing the
	 * annotation string stops Gson from reading data already stored under the old key.
	 */
	@SerializedName("buttonIdList")
	private final int[] buttonIds;
	
	@SerializedName("controlButtonAlignment")
	private final Alignment controlButtonAlignment;
	
	@SerializedName("mainStatusIdList")
	private final int[] mainStatusIds;
	
	@SerializedName("additionalStatusIdList")
	private final int[] additionalStatusIds;
	
	@SerializedName("fuelSource")
	private final FuelLevelSource fuelSource;
	
	@SerializedName("outTemperatureSource")
	private final ForecastSource outTemperatureSource;
	
	@SerializedName("mileageSource")
	private final PositionSource mileageSource;
	
	@SerializedName("connectionType")
	private final ConnectionType connectionType;
	
	@SerializedName("engineType")
	private final EngineType engineType;
	
	public CacheLocalDeviceProfileDto(int[] buttonIds,
			Alignment controlButtonAlignment,
			int[] mainStatusIds,
			int[] additionalStatusIds,
			FuelLevelSource fuelSource,
			ForecastSource outTemperatureSource, 
			PositionSource mileageSource,
			ConnectionType connectionType,
			EngineType engineType
	) {
		// The arrays are stored as passed, with no copy. A caller that keeps an array and later
		// changes it therefore changes this profile and its hashCode as well.
		this.buttonIds = buttonIds;
		this.controlButtonAlignment = controlButtonAlignment;
		this.mainStatusIds = mainStatusIds;
		this.additionalStatusIds = additionalStatusIds;
		this.fuelSource = fuelSource;
		this.outTemperatureSource = outTemperatureSource;
		this.mileageSource = mileageSource;
		this.connectionType = connectionType;
		this.engineType = engineType;
	}

	public final int[] getAdditionalStatusIds() {
		return this.additionalStatusIds;
	}

	/**
	 * Returns the stored array itself, and the same holds for the other array getters. Writing
	 * into it alters this object's equality and hash, which matters if the profile is held as a
	 * map key or set member.
	 */
	public final int[] getButtonIds() {
		return this.buttonIds;
	}

	public final ConnectionType getConnectionType() {
		return this.connectionType;
	}

	public final EngineType getEngineType() {
		return this.engineType;
	}

	public final FuelLevelSource getFuelSource() {
		return this.fuelSource;
	}

	public final int[] getMainStatusIds() {
		return this.mainStatusIds;
	}

	public final PositionSource getMileageSource() {
		return this.mileageSource;
	}

	public final ForecastSource getOutTemperatureSource() {
		return this.outTemperatureSource;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// instanceof is false for null, so a null argument returns false here without any separate
		// check.
		if (!(o instanceof CacheLocalDeviceProfileDto))
			return false;
		CacheLocalDeviceProfileDto cacheLocalDeviceProfileDto = (CacheLocalDeviceProfileDto)o;
		// Arrays.equals compares element by element and treats two null arrays as equal. Plain ==
		// would only match the very same array instance.
		if (!Arrays.equals(this.buttonIds, cacheLocalDeviceProfileDto.buttonIds))
			return false;
		// The non-array fields are compared by reference with !=. Each must therefore be a single
		// shared instance per value, as enum constants are, for equal profiles to match.
		if (this.controlButtonAlignment != cacheLocalDeviceProfileDto.controlButtonAlignment)
			return false;
		if (!Arrays.equals(this.mainStatusIds, cacheLocalDeviceProfileDto.mainStatusIds))
			return false;
		if (!Arrays.equals(this.additionalStatusIds, cacheLocalDeviceProfileDto.additionalStatusIds))
			return false;
		if (this.fuelSource != cacheLocalDeviceProfileDto.fuelSource)
			return false;
		if (this.outTemperatureSource != cacheLocalDeviceProfileDto.outTemperatureSource)
			return false;
		if (this.mileageSource != cacheLocalDeviceProfileDto.mileageSource)
			return false;
		if (this.connectionType != cacheLocalDeviceProfileDto.connectionType)
			return false;
		if (this.engineType != cacheLocalDeviceProfileDto.engineType)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int i;
		int j;
		int k;
		int l;
		int i2;
		int m;
		int n;
		int i8;
		// Folds the nine fields in declaration order as result = (result + fieldHash) * 31, using
		// 0 for a null field and adding the last field without a final multiply. Arrays go through
		// Arrays.hashCode, so equal contents give equal hashes, as equals requires. For example,
		// {1, 2} hashes to (31*1 + 1)*31 + 2 = 994.
		if (this.buttonIds == null) {
			i = 0;
		} else {
			i = Arrays.hashCode(this.buttonIds);
		}
		int i0 = i * 31;
		Alignment alignment = this.controlButtonAlignment;
		if (alignment == null) {
			j = 0;
		} else {
			j = alignment.hashCode();
		}
		int i1 = (i0 + j) * 31;
		if (this.mainStatusIds == null) {
			k = 0;
		} else {
			k = Arrays.hashCode(this.mainStatusIds);
		}
		int i3 = (i1 + k) * 31;
		if (this.additionalStatusIds == null) {
			l = 0;
		} else {
			l = Arrays.hashCode(this.additionalStatusIds);
		}
		int i4 = (i3 + l) * 31;
		FuelLevelSource fuelLevelSource = this.fuelSource;
		if (fuelLevelSource == null) {
			i2 = 0;
		} else {
			i2 = fuelLevelSource.hashCode();
		}
		int i5 = (i4 + i2) * 31;
		ForecastSource forecastSource = this.outTemperatureSource;
		// i6 starts at 0 so a null engineType adds nothing. If only engineType is set, the whole
		// hash equals its hashCode; if only connectionType is set, the hash is 31 times its
		// hashCode.
		int i6 = 0;
		if ((forecastSource == null)) {
			m = 0;
		} else {
			m = forecastSource.hashCode();
		}
		int i7 = (i5 + m) * 31;
		PositionSource positionSource = this.mileageSource;
		if ((positionSource == null)) {
			n = 0;
		} else {
			n = positionSource.hashCode();
		}
		int i9 = (i7 + n) * 31;
		ConnectionType connectionType = this.connectionType;
		if ((connectionType == null)) {
			i8 = 0;
		} else {
			i8 = connectionType.hashCode();
		}
		int i10 = (i9 + i8) * 31;
		EngineType engineType = this.engineType;
		if (engineType != null)
			i6 = engineType.hashCode();
		return i10 + i6;
	}

	@Override
	public String toString() {
		// Appends to the builder that AppUtils.newBuilderOne returns. Arrays.toString prints
		// contents such as [1, 2] rather than an identity string, and the labels use the JSON key
		// names rather than the field names.
		StringBuilder stringBuilder = AppUtils.newBuilderOne("CacheLocalDeviceProfileDto(buttonIdList=");
		stringBuilder.append(Arrays.toString(this.buttonIds));
		stringBuilder.append(", controlButtonAlignment=");
		stringBuilder.append(this.controlButtonAlignment);
		stringBuilder.append(", mainStatusIdList=");
		stringBuilder.append(Arrays.toString(this.mainStatusIds));
		stringBuilder.append(", additionalStatusIdList=");
		stringBuilder.append(Arrays.toString(this.additionalStatusIds));
		stringBuilder.append(", fuelSource=");
		stringBuilder.append(this.fuelSource);
		stringBuilder.append(", outTemperatureSource=");
		stringBuilder.append(this.outTemperatureSource);
		stringBuilder.append(", mileageSource=");
		stringBuilder.append(this.mileageSource);
		stringBuilder.append(", connectionType=");
		stringBuilder.append(this.connectionType);
		stringBuilder.append(", engineType=");
		stringBuilder.append(this.engineType);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}

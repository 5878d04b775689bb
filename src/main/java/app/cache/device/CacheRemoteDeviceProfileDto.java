/*
 * Holds a device's profile as cached from a remote source: a nested device record, photo settings,
 * online and shared flags, the owner id and ownership start text, and nested feature, GSM,
 * Bluetooth and firmware records. Gson maps each field to its SerializedName key, and Serializable
 * lets the whole object be cached. The constructor sets all eleven fields, and the getters return
 * them unchanged. equals and hashCode visit the fields in the same declaration order and treat
 * null as a value, so equality of the nested records rests on their own equals methods.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The CacheRemoteDeviceProfileDto class is used as a DTO for storing remote profile information of a device.
 * The CacheRemoteDeviceProfileDto class implements the Serializable interface so it can be cached.
 */
public final class CacheRemoteDeviceProfileDto implements Serializable {

	@SerializedName("device")
	private final CacheDeviceDto device;
	
	@SerializedName("photoUrl")
	private String photoUrl;
	
	/**
	 * Boolean rather than boolean, so the value may be null. Code that unboxes it directly, as in
	 * if (getUseLocalPhotoPreview()), throws a NullPointerException when it is null.
	 */
	@SerializedName("useLocalPhotoPreview")
	private Boolean useLocalPhotoPreview;
	
	@SerializedName("isOnline")
	private Boolean isOnline;
	
	@SerializedName("isShared")
	private final Boolean isShared;
	
	/**
	 * May be null. equals compares it by value through Intrinsics.areEqual, never by reference.
	 */
	@SerializedName("ownerId")
	private final Long ownerId;
	
	/**
	 * Kept as the raw string; this class does no parsing or format check on it.
	 */
	@SerializedName("startOwnerShipDate")
	private final String startOwnerShipDate;
	
	@SerializedName("deviceFeatures")
	private final CacheDeviceFeaturesDto deviceFeatures;
	
	@SerializedName("deviceGsmInfo")
	private CacheDeviceGsmInfoDto deviceGsmInfo;
	
	@SerializedName("deviceBluetoothFeatures")
	private final CacheDeviceBluetoothFeaturesDto deviceBluetoothFeatures;
	
	@SerializedName("deviceFirmwareInfo")
	private final CacheDeviceFirmwareInfoDto deviceFirmwareInfo;
	
	public CacheRemoteDeviceProfileDto(
			CacheDeviceDto device,
			String photoUrl,
			Boolean useLocalPhotoPreview,
			Boolean isOnline,
			Boolean isShared,
			Long ownerId,
			String startOwnerShipDate,
			CacheDeviceFeaturesDto deviceFeatures,
			CacheDeviceGsmInfoDto deviceGsmInfo,
			CacheDeviceBluetoothFeaturesDto deviceBluetoothFeatures,
			CacheDeviceFirmwareInfoDto deviceFirmwareInfo
	) {
		this.device = device;
		this.photoUrl = photoUrl;
		this.useLocalPhotoPreview = useLocalPhotoPreview;
		this.isOnline = isOnline;
		this.isShared = isShared;
		this.ownerId = ownerId;
		this.startOwnerShipDate = startOwnerShipDate;
		this.deviceFeatures = deviceFeatures;
		this.deviceGsmInfo = deviceGsmInfo;
		this.deviceBluetoothFeatures = deviceBluetoothFeatures;
		this.deviceFirmwareInfo = deviceFirmwareInfo;
	}

	public final CacheDeviceDto getDevice() {
		return this.device;
	}

	public final CacheDeviceBluetoothFeaturesDto getDeviceBluetoothFeatures() {
		return this.deviceBluetoothFeatures;
	}

	public final CacheDeviceFeaturesDto getDeviceFeatures() {
		return this.deviceFeatures;
	}

	public final CacheDeviceFirmwareInfoDto getDeviceFirmwareInfo() {
		return this.deviceFirmwareInfo;
	}

	public final CacheDeviceGsmInfoDto getDeviceGsmInfo() {
		return this.deviceGsmInfo;
	}

	public final Long getOwnerId() {
		return this.ownerId;
	}

	public final String getPhotoUrl() {
		return this.photoUrl;
	}

	public final String getStartOwnerShipDate() {
		return this.startOwnerShipDate;
	}

	public final Boolean getUseLocalPhotoPreview() {
		return this.useLocalPhotoPreview;
	}

	/**
	 * Named like a predicate, but returns a nullable Boolean that can be null as well as true or
	 * false.
	 */
	public final Boolean isOnline() {
		return this.isOnline;
	}

	public final Boolean isShared() {
		return this.isShared;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CacheRemoteDeviceProfileDto))
			return false;
		CacheRemoteDeviceProfileDto cacheRemoteDeviceProfileDto = (CacheRemoteDeviceProfileDto)o;
		// Intrinsics.areEqual is a null-safe equals: two nulls match, and one null never matches a
		// non-null value. Otherwise it calls equals on the first value, so nested records compare
		// through their own equals and boxed values such as Long compare by value.
		if (!Intrinsics.areEqual(this.device, cacheRemoteDeviceProfileDto.device))
			return false;
		if (!Intrinsics.areEqual(this.photoUrl, cacheRemoteDeviceProfileDto.photoUrl))
			return false;
		if (!Intrinsics.areEqual(this.useLocalPhotoPreview, cacheRemoteDeviceProfileDto.useLocalPhotoPreview))
			return false;
		if (!Intrinsics.areEqual(this.isOnline, cacheRemoteDeviceProfileDto.isOnline))
			return false;
		if (!Intrinsics.areEqual(this.isShared, cacheRemoteDeviceProfileDto.isShared))
			return false;
		if (!Intrinsics.areEqual(this.ownerId, cacheRemoteDeviceProfileDto.ownerId))
			return false;
		if (!Intrinsics.areEqual(this.startOwnerShipDate, cacheRemoteDeviceProfileDto.startOwnerShipDate))
			return false;
		if (!Intrinsics.areEqual(this.deviceFeatures, cacheRemoteDeviceProfileDto.deviceFeatures))
			return false;
		if (!Intrinsics.areEqual(this.deviceGsmInfo, cacheRemoteDeviceProfileDto.deviceGsmInfo))
			return false;
		if (!Intrinsics.areEqual(this.deviceBluetoothFeatures, cacheRemoteDeviceProfileDto.deviceBluetoothFeatures))
			return false;
		if (!Intrinsics.areEqual(this.deviceFirmwareInfo, cacheRemoteDeviceProfileDto.deviceFirmwareInfo))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses result = (result + fieldHash) * 31 over the eleven fields. k is reused for each
		// field's hash, m, m1 and n carry the running total, and i stays 0 when deviceFirmwareInfo
		// is null. Example with only ownerId = 5L set: Long hashes 5 to 5, and five more
		// multiplies by 31 give 5 * 31^5 = 143145755.
		int i = 0;
		CacheDeviceDto CacheDeviceDto = this.device;
		// device comes first, so its hash ends up multiplied by 31 ten times. Reordering these
		// steps changes every hash value, though equality stays the same.
		int k = (CacheDeviceDto == null) ? 0 : CacheDeviceDto.hashCode();
		int m = (k * 31);
		String str = this.photoUrl;
		if ((str == null)) {
			k = 0;
		} else {
			k = str.hashCode();
		}
		m = (m + k);
		m = (m * 31);
		Boolean bool = this.useLocalPhotoPreview;
		if ((bool == null)) {
			k = 0;
		} else {
			k = bool.hashCode();
		}
		m = (m + k);
		m = (m * 31);
		bool = this.isOnline;
		if ((bool == null)) {
			k = 0;
		} else {
			k = bool.hashCode();
		}
		m = (m + k);
		m = (m * 31);
		bool = this.isShared;
		if ((bool == null)) {
			k = 0;
		} else {
			k = bool.hashCode();
		}
		// Here the running total moves from m into k, and from k into m1, before k is reused for
		// ownerId's hash.
		k = (m + k);
		int m1 = (k * 31);
		Long long1 = this.ownerId;
		if ((long1 == null)) {
			k = 0;
		} else {
			k = long1.hashCode();
		}
		m1 = (m1 + k) * 31;
		str = this.startOwnerShipDate;
		if ((str == null)) {
			k = 0;
		} else {
			k = str.hashCode();
		}
		int n = (m1 + k) * 31;
		CacheDeviceFeaturesDto CacheDeviceFeaturesDto = this.deviceFeatures;
		if ((CacheDeviceFeaturesDto == null)) {
			k = 0;
		} else {
			k = CacheDeviceFeaturesDto.hashCode();
		}
		n = (n + k) * 31;
		CacheDeviceGsmInfoDto CacheDeviceGsmInfoDto = this.deviceGsmInfo;
		if ((CacheDeviceGsmInfoDto == null)) {
			k = 0;
		} else {
			k = CacheDeviceGsmInfoDto.hashCode();
		}
		n = (n + k) * 31;
		CacheDeviceBluetoothFeaturesDto CacheDeviceBluetoothFeaturesDto = this.deviceBluetoothFeatures;
		if ((CacheDeviceBluetoothFeaturesDto == null)) {
			k = 0;
		} else {
			k = CacheDeviceBluetoothFeaturesDto.hashCode();
		}
		k = (n + k) * 31;
		CacheDeviceFirmwareInfoDto CacheDeviceFirmwareInfoDto = this.deviceFirmwareInfo;
		if (CacheDeviceFirmwareInfoDto != null)
			i = CacheDeviceFirmwareInfoDto.hashCode();
		return k + i;
	}

	@Override
	public String toString() {
		// Nested records are printed through their own toString, so the output's detail depends on
		// those classes.
		StringBuilder stringBuilder = AppUtils.newBuilderOne("CacheRemoteDeviceProfileDto(device=");
		stringBuilder.append(this.device);
		stringBuilder.append(", photoUrl=");
		stringBuilder.append(this.photoUrl);
		stringBuilder.append(", useLocalPhotoPreview=");
		stringBuilder.append(this.useLocalPhotoPreview);
		stringBuilder.append(", " +
				"isOnline=");
		stringBuilder.append(this.isOnline);
		stringBuilder.append(", isShared=");
		stringBuilder.append(this.isShared);
		stringBuilder.append(", ownerId=");
		stringBuilder.append(this.ownerId);
		stringBuilder.append(", startOwnerShipDate=");
		stringBuilder.append(this.startOwnerShipDate);
		stringBuilder.append(", deviceFeatures=");
		stringBuilder.append(this.deviceFeatures);
		stringBuilder.append(", deviceGsmInfo=");
		stringBuilder.append(this.deviceGsmInfo);
		stringBuilder.append(", deviceBluetoothFeatures=");
		stringBuilder.append(this.deviceBluetoothFeatures);
		stringBuilder.append(", deviceFirmwareInfo=");
		stringBuilder.append(this.deviceFirmwareInfo);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}

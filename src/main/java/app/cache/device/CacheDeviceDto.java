/*
 * Describes one cached device: its id, name, alarm type, model, photo URL and Bluetooth address,
 * all nullable and mapped to JSON keys by Gson. The id, type and model are final, while name,
 * photoUrl and bluetoothAddress are not, and only the address has a setter. equals and hashCode
 * cover all six fields, so the mutable ones are part of the value.
 */
package app.cache.device;

import app.device.model.AlarmType;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheDeviceDto implements Serializable {

	@SerializedName("id")
	private final Long      id;
	@SerializedName("name")
	private       String    name;
	@SerializedName("type")
	private final AlarmType type;
	@SerializedName("model")
	private final String    model;
	@SerializedName("photoUrl")
	private       String    photoUrl;
	@SerializedName("bluetoothAddress")
	private       String    bluetoothAddress;

	public CacheDeviceDto(Long id, String name, AlarmType type, String model, String photoUrl, String bluetoothAddress) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.model = model;
		this.photoUrl = photoUrl;
		this.bluetoothAddress = bluetoothAddress;
	}

	public final String getBluetoothAddress() {
		return bluetoothAddress;
	}

	public final Long getId() {
		return id;
	}

	public final String getModel() {
		return model;
	}

	public final String getPhotoUrl() {
		return photoUrl;
	}

	public final AlarmType getType() {
		return type;
	}

	/**
	 * Changing the address changes both equals and hashCode. Do not call this while the instance
	 * is a key in a hash-based map or set, or lookups will miss it.
	 */
	public final void setBluetoothAddress(String str) {
		this.bluetoothAddress = str;
	}

	public final String getName() {
		return name;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceDto)) return false;

		CacheDeviceDto that = (CacheDeviceDto) other;

		if (!Intrinsics.areEqual(id, that.id)) return false;
		if (!Intrinsics.areEqual(name, that.name)) return false;
		// type is compared by reference rather than through equals, so this match relies on each
		// AlarmType value being a single shared instance.
		if (type != that.type) return false;
		if (!Intrinsics.areEqual(model, that.model)) return false;
		if (!Intrinsics.areEqual(photoUrl, that.photoUrl)) return false;
		if (!Intrinsics.areEqual(bluetoothAddress, that.bluetoothAddress)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + (model != null ? model.hashCode() : 0);
		result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
		result = 31 * result + (bluetoothAddress != null ? bluetoothAddress.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceDto(id=" +
			id +
			", name=" +
			name +
			", type=" +
			type +
			", model=" +
			model +
			", photoUrl=" +
			photoUrl +
			", bluetoothAddress=" +
			bluetoothAddress +
			')';
	}
}

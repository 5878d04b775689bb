/*
 * Immutable Gson-mapped pair of a primitive Bluetooth-support flag and a required address, with
 * value equality and a hash built from both fields.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheDeviceBluetoothFeaturesDto implements Serializable {

	@SerializedName("bluetoothSupport")
	private final boolean bluetoothSupport;
	@SerializedName("address")
	private final String  address;

	public CacheDeviceBluetoothFeaturesDto(boolean bluetoothSupport, String address) {
		// Rejects a null address with an exception here, which lets hashCode call
		// address.hashCode() without a null guard.
		Intrinsics.checkNotNullParameter(address, "address");

		this.bluetoothSupport = bluetoothSupport;
		this.address = address;
	}

	public final String getAddress() {
		return address;
	}

	public final boolean getBluetoothSupport() {
		return bluetoothSupport;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceBluetoothFeaturesDto)) return false;

		CacheDeviceBluetoothFeaturesDto that = (CacheDeviceBluetoothFeaturesDto) other;

		if (bluetoothSupport != that.bluetoothSupport) return false;
		if (!Intrinsics.areEqual(address, that.address)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hash example: support true and address "AB" give 1, then 31*1 + 2081 = 2112.
		int result = (bluetoothSupport ? 1 : 0);
		result = 31 * result + address.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceBluetoothFeaturesDto(bluetoothSupport=" + bluetoothSupport + ", address=" + address + ')';
	}
}

/*
 * Holds a nullable Bluetooth-support flag and a device address as an immutable value that Gson
 * reads and writes under the JSON keys given on each field, with value equality over both fields.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheBluetoothDeviceInfo implements Serializable {

	/**
	 * The JSON key keeps the "is" prefix while the Java field drops it, so renaming either side
	 * changes the wire format. Null means the key was absent, which is distinct from false.
	 */
	@SerializedName("isBluetoothSupported")
	private final Boolean bluetoothSupported;
	@SerializedName("deviceAddress")
	private final String  deviceAddress;

	public CacheBluetoothDeviceInfo(Boolean bluetoothSupported, String deviceAddress) {
		this.bluetoothSupported = bluetoothSupported;
		this.deviceAddress = deviceAddress;
	}

	public final String getDeviceAddress() {
		return deviceAddress;
	}

	public final Boolean getBluetoothSupported() {
		return bluetoothSupported;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheBluetoothDeviceInfo)) return false;

		CacheBluetoothDeviceInfo that = (CacheBluetoothDeviceInfo) other;

		// Intrinsics.areEqual is null-safe, so two nulls match and null never equals FALSE.
		if (!Intrinsics.areEqual(bluetoothSupported, that.bluetoothSupported)) return false;
		if (!Intrinsics.areEqual(deviceAddress, that.deviceAddress)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = bluetoothSupported != null ? bluetoothSupported.hashCode() : 0;
		result = 31 * result + (deviceAddress != null ? deviceAddress.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheBluetoothDeviceInfo(isBluetoothSupported=" + bluetoothSupported + ", deviceAddress=" + deviceAddress + ')';
	}
}

/*
 * Bundles a device with its photo, online and sharing status, owner, features, SIM, Bluetooth and
 * firmware details into one serializable profile.
 */
package app.device.config

import app.device.model.Device
import app.device.model.DeviceFeatures
import app.device.bluetooth.BluetoothFeatures
import app.device.firmware.DeviceFirmwareInfo
import app.device.sim.DeviceSimInfo
import java.io.Serializable

data class RemoteDeviceProfile(
    val device: Device,
    var photoUrl: String,
    val useLocalPhotoPreview: Boolean,
    var isOnline: Boolean,
    val isShared: Boolean,
    val ownerId: Long,
    val startOwnerShipDate: String,
    val deviceFeatures: DeviceFeatures,
    var deviceGsmInfo: DeviceSimInfo,
    val deviceBluetoothFeatures: BluetoothFeatures,
    val deviceFirmwareInfo: DeviceFirmwareInfo
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteDeviceProfile) return false

        // Equality depends only on the device, so profiles that differ in photo, online flag or
        // SIM info still compare equal.
        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        // Device's hash includes its mutable name, so renaming the device changes this hash and
        // breaks lookup while the profile is a hash key.
        return device.hashCode()
    }
}

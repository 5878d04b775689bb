/*
 * Describes one device found by a Bluetooth scan, with its signal strength, bond flags, pairing
 * mode and alarm type.
 */
package app.bluetooth.scan2

import app.device.model.AlarmType

data class DeviceScanResult(
    val name: String,
    val macAddress: String,
    val rssi: Int,
    val hasPhoneBond: Boolean,
    val hasDeviceBond: Boolean,
    val state: PairingMode,
    val deviceType: AlarmType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceScanResult) return false

        // Only the MAC address decides equality, so two results for one address with different
        // RSSI count as equal.
        if (macAddress != other.macAddress) return false

        return true
    }

    override fun hashCode(): Int {
        return macAddress.hashCode()
    }
}

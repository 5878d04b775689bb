/*
 * Immutable list row for one scanned Bluetooth device, exposing its id and a view type that the
 * given ViewTypeMapper chooses.
 */
package app.bluetooth.scan

import app.device.model.AlarmType
import app.list.ViewTypeMapper
import app.list.model.ListItem

data class BleScanDeviceItem(
    private val id: Int,
    @JvmField val deviceName: String,
    @JvmField val deviceType: AlarmType,
    @JvmField val address: String
) : ListItem {

    override fun getId(): Int = id

    // Items are identified by their Bluetooth address only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BleScanDeviceItem

        if (address != other.address) return false

        return true
    }

    /**
     * Hashes only the address to stay consistent with equals, so two rows with the same address
     * but different names or ids count as one in sets and maps.
     */
    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun getViewType(typeFactory: ViewTypeMapper): Int {
        return typeFactory.mapType(this)
    }

    override fun toString(): String {
        return "BleScanDeviceViewModel(id=$id, deviceName=$deviceName, deviceType=$deviceType, address=$address)"
    }
}

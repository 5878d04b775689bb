/*
 * Holds a device's id, name, alarm type, model and Bluetooth address.
 */
package app.device.model

import java.io.Serializable

data class Device(
    val id: Long,
    var name: String,
    val type: AlarmType,
    val model: String,
    var bluetoothAddress: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false

        // Only id and name count, and name is mutable, so renaming a device stored as a hash key
        // breaks its lookup.
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}

/*
 * Checkable list entry for a device group; checking it sets enabled, while equality, hashing and
 * the list id depend on id alone.
 */
package app.device.list

import app.list.ViewTypeMapper
import app.vehicle.item.CheckableItem
import java.io.Serializable

class DeviceGroupItem(
    private val id: Long,
    val name: String,
    description: String,
    var enabled: Boolean
) : CheckableItem, Serializable {

	override fun setChecked(checked: Boolean) {
		this.enabled = checked
	}

	override fun getId(): Int {
		return id.toInt()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as DeviceGroupItem
		if (id != other.id) return false
		return true
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	/**
	 * Passes this item to the mapper, which chooses the view type for it.
	 */
	override fun getViewType(typeFactory: ViewTypeMapper): Int {
		return typeFactory.mapType(this)
	}

}

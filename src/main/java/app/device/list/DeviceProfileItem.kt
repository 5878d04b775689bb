/*
 * List entry for one device profile, carrying model, online, lock, ownership, archive, photo and
 * SIM balance fields; equality, hashing and the Int list id depend only on id, so two entries for
 * the same device match even when their other fields differ.
 */
package app.device.list

import app.device.model.AlarmType
import app.list.ViewTypeMapper
import app.vehicle.item.CheckableItem

class DeviceProfileItem(
    private val id: Long,
    val name: String,
    type: AlarmType,
    val model: String,
    val online: Boolean,
    var enabled: Boolean = false,
    val photoUrl: String,
    startOwnerShipDate: String,
    val locked: Boolean,
    val owner: Boolean = false,
    bluetoothAddress: String = "",
    val archived: Boolean,
    val phoneNumber: String,
    val simBalance: String,
    val simCurrency: String
) : CheckableItem {

	/**
	 * Checking is ignored here, so enabled keeps the value given to the constructor.
	 */
	override fun setChecked(checked: Boolean) = Unit

	override fun getId(): Int {
		return id.toInt()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as DeviceProfileItem
		if (id != other.id) return false
		return true
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun getViewType(typeFactory: ViewTypeMapper): Int {
		return typeFactory.mapType(this)
	}

}

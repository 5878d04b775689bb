/*
 * Base for history list entries identified by id plus event time; read and offset are mutable and
 * take no part in equality.
 */
package app.history.item

import app.list.model.ListItem
import java.io.Serializable
import java.util.Date

abstract class BaseHistoryItem(
    private val id: Long,
    val time: Date,
    var read: Boolean = false,
    var offset: Long = 0
) : ListItem, Serializable {

	override fun getId(): Int {
		return id.toInt()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as BaseHistoryItem

		if (id != other.id) return false
		// Compares epoch milliseconds; hashCode uses Date.hashCode, which is derived from the same
		// value.
		if (time.time != other.time.time) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + time.hashCode()
		return result
	}

}

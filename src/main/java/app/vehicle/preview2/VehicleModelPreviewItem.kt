/*
 * Preview tile for a vehicle model with image, size, selection and load state; identity rests only
 * on identifier.
 */
package app.vehicle.preview2

import app.list.ViewTypeMapper
import app.list.model.ListItem

class VehicleModelPreviewItem(
    val identifier: String,
    val name: String,
    val imageUrl: String,
    val vehicleModelLoadState: VehicleModelLoadState,
    val selected: Boolean,
    val width: Int,
    val height: Int
) : ListItem {

	enum class VehicleModelLoadState {
		CACHED,
		NEED_LOAD,
		NEED_PAY,
		COMING_SOON
	}

	override fun getId(): Int {
		// identifier must be a decimal integer string, such as "42", which gives 42; otherwise
		// toInt throws NumberFormatException.
		return identifier.toInt()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as VehicleModelPreviewItem
		// selected and load state are not compared, so an updated tile still equals its older
		// copy.
		if (identifier != other.identifier) return false
		return true
	}

	override fun hashCode(): Int {
		return identifier.hashCode()
	}

	override fun getViewType(typeFactory: ViewTypeMapper): Int {
		return typeFactory.mapType(this)
	}

}

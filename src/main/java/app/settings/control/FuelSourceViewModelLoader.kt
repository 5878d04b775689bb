/*
 * Builds one selectable item per fuel level source, with titles taken from string resources. The
 * item matching the device's current fuel source is marked as current.
 */
package app.settings.control

import app.model.notice.NoticeItem
import app.model.notice.NoticeItem.NoticeType
import car.signal.state.FuelLevelSource
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class FuelSourceViewModelLoader(
    private val presenter: AppControlSettingsPresenter
) {

    fun load(): List<NoticeItem> {
        val valueFormatter = presenter.valueFormatter
        // Throws NullPointerException if the presenter has no device.
        val currentFuelSource = presenter.device!!.fuelSource

        val viewModels = mutableListOf<NoticeItem>()
        // Items follow FuelLevelSource's declaration order. The when expression must cover every
        // constant, so adding a source fails compilation until it gets a branch.
        for (fuelSource in FuelLevelSource.values()) {
            val viewModel = when (fuelSource) {
                FuelLevelSource.CAN_PERCENT -> {
                    // The ID is each source's sourceValue, not its ordinal as in the distance
                    // loader.
                    val id = FuelLevelSource.CAN_PERCENT.sourceValue
                    val title = valueFormatter.context.getString(R.string.text_fuel_source_can_percent)
                    val isCurrent = fuelSource == currentFuelSource
                    // Equality between enum constants means at most one item is current. The
                    // description stays null and the int argument 0 for every source.
                    NoticeItem(id, NoticeType.PRIMARY, title, null, 0, isCurrent)
                }
                FuelLevelSource.CAN_LITER -> {
                    val id = FuelLevelSource.CAN_LITER.sourceValue
                    val title = valueFormatter.context.getString(R.string.text_fuel_source_can_liters)
                    val isCurrent = fuelSource == currentFuelSource
                    NoticeItem(id, NoticeType.PRIMARY, title, null, 0, isCurrent)
                }
                FuelLevelSource.TANKS_LITERS -> {
                    val id = FuelLevelSource.TANKS_LITERS.sourceValue
                    val title = valueFormatter.context.getString(R.string.text_fuel_source_tanks_liters)
                    val isCurrent = fuelSource == currentFuelSource
                    NoticeItem(id, NoticeType.PRIMARY, title, null, 0, isCurrent)
                }
            }

            viewModels.add(viewModel)
        }

        // Copies the mutable builder into a list that callers cannot add to.
        return viewModels.toList()
    }
}

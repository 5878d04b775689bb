/*
 * Builds the option list for the mileage source dialog, with one NoticeItem per PositionSource
 * entry, in the order of the entries. Labels come from string resources through the item
 * formatter's context. Whichever entry equals the device's current mileage source is flagged as
 * selected. presenter.device must be non-null.
 */
package app.settings.control

import app.model.notice.NoticeItem
import car.signal.state.PositionSource
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class MileageSourceModelBuilder(
    private val presenter: AppControlSettingsPresenter,
) {

    fun build(): List<NoticeItem> {
        val formatter = presenter.itemFormatter
        val device = presenter.device!!
        val selectSource = device.mileageSource
        return buildList {
            PositionSource.entries.forEach { source ->
                when (source) {
                    PositionSource.GPS -> {
                        // The item id is the entry's sourceValue, not its ordinal, so whoever
                        // handles the chosen item receives the source value. The last argument is
                        // true only for the entry matching the device's current source.
                        val item = NoticeItem(
                            PositionSource.GPS.sourceValue,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_mileage_source_gps),
                            null,
                            0,
                            selectSource == source,
                        )
                        add(element = item)
                    }
                    PositionSource.CAN -> {
                        // The CAN option is built the same way as GPS; only the label resource and
                        // the sourceValue differ.
                        val item = NoticeItem(
                            PositionSource.CAN.sourceValue,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_mileage_source_can),
                            null,
                            0,
                            selectSource == source,
                        )
                        add(element = item)
                    }
                }
            }
        }
    }
}

/*
 * Builds the option list for the temperature unit dialog, with one NoticeItem per TemperatureUnit
 * entry, in the order of the entries. Labels come from string resources through the presenter's
 * dateFormatter context. The entry equal to the account's temperatureType is flagged as selected.
 * presenter.account must be non-null.
 */
package app.settings.control

import app.model.notice.NoticeItem
import ru.talrolor.domain.model.TemperatureUnit
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class TemperatureSourceModelBuilder(
    private val presenter: AppControlSettingsPresenter,
) {

    fun build(): List<NoticeItem> {
        val formatter = presenter.dateFormatter
        val account = presenter.account!!
        val selectSource = account.temperatureType
        return buildList {
            TemperatureUnit.entries.forEach { source ->
                when (source) {
                    TemperatureUnit.CELSIUS -> {
                        // The id is the enum ordinal, so reordering TemperatureUnit changes the
                        // ids that code handling the dialog's choice receives.
                        val item = NoticeItem(
                            TemperatureUnit.CELSIUS.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_temperature_source_celsius),
                            null,
                            0,
                            selectSource == source,
                        )
                        add(element = item)
                    }
                    TemperatureUnit.FAHRENHEIT -> {
                        // Built like the Celsius item apart from the label resource; the selected
                        // flag is true only when the account's unit is FAHRENHEIT.
                        val item = NoticeItem(
                            TemperatureUnit.FAHRENHEIT.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_temperature_source_fahrenheit),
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

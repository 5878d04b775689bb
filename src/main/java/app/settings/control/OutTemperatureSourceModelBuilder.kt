/*
 * Builds the option list for the outside temperature source dialog, with one NoticeItem per
 * ForecastSource entry, in the order of the entries. Labels come from string resources through the
 * name formatter's context. The entry equal to the device's outTemperatureSource is flagged as
 * selected. presenter.device must be non-null.
 */
package app.settings.control

import app.model.notice.NoticeItem
import car.signal.state.ForecastSource
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class OutTemperatureSourceModelBuilder(
    private val presenter: AppControlSettingsPresenter,
) {

    fun build(): List<NoticeItem> {
        val formatter = presenter.nameFormatter
        val device = presenter.device!!
        val selectSource = device.outTemperatureSource
        return buildList {
            ForecastSource.entries.forEach { source ->
                when (source) {
                    ForecastSource.SENSOR -> {
                        // The id is the enum ordinal, so reordering ForecastSource changes the
                        // ids, and code that maps a chosen id back must index ForecastSource
                        // entries the same way.
                        val item = NoticeItem(
                            ForecastSource.SENSOR.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_out_temperature_source_sensor),
                            null,
                            0,
                            selectSource == source,
                        )
                        add(element = item)
                    }
                    ForecastSource.WEATHER_SERVICE -> {
                        // The only difference from the sensor branch is the label resource; the
                        // selected flag is true when the device's source equals WEATHER_SERVICE.
                        val item = NoticeItem(
                            ForecastSource.WEATHER_SERVICE.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_out_temperature_source_weather_service),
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

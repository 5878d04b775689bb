package app.devicehistory.view.dialog

import android.content.Context
import ru.talrolor.domain.model.MeasurementUnits
import java.text.DecimalFormat

/** Formats of the event dialog's cards: the units, number and date patterns, time divisors. */
class EventFormatter(val context: Context) {
    var measurementUnits: MeasurementUnits = MeasurementUnits.DEFAULT
    val dateFormat = "dd.MM.yy HH:mm"
    val speedFormat = DecimalFormat("0")
    val wayFormat = DecimalFormat("0.0")
    val millisPerSecond = 1000
    val secondsPerMinute = 60
    val minutesPerHour = 60
    val secondsPerHour = 3600
}

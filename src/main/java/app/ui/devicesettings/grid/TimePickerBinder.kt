/*
 * Called with a clicked time view, this opens a time-picker dialog for that day and start slot of
 * the schedule array. It reuses the holder's timePickerView, loads the slot's time and marks the
 * slot enabled in the array at once. OK hands over to ScheduleTimeListener, while Cancel puts the
 * enabled flag back. The dialog is stored in holder.editorDialog, and the call returns true
 * whether or not a dialog opens.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.util.extensions.minuteOfHour
import ru.melritra.pandoraevo.R

internal class TimePickerBinder(
    private val holder: ScheduleViewHolder,
    private val schedule: Array<EngineStartSchedule>
) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        val timePickerView = holder.timePickerView
        if (timePickerView != null) {
            // The picker view is reused, and a view can have only one parent, so it is detached
            // from the last dialog first.
            if (timePickerView.parent != null) {
                (timePickerView.parent as ViewGroup).removeView(holder.timePickerView)
            }
            val picker = timePickerView.findViewById<TimePicker>(R.id.timePicker)
            val compat = timePickerView.findViewById<SwitchCompat>(R.id.switchValue)
            val title = timePickerView.findViewById<AppCompatTextView>(R.id.title)

            val subTitle = timePickerView.findViewById<AppCompatTextView>(R.id.subTitle)
            subTitle.visibility = View.GONE

            picker.setIs24HourView(true)

            val slot = ScheduleViewHolder.findSlotForView(holder, view.id)
            val (day, time) = slot
            // This is saved before the slot is switched on below, so Cancel can restore it. The
            // array itself is changed in place.
            val wasEnabled =
                if (time == 0) schedule[day].isFirstStartEnabled else schedule[day].isSecondStartEnabled

            if (time == 0) {
                // Times are held in minutes, so dividing by 60 gives the hour; 510 gives 8.
                picker.hour = schedule[day].firstStartTime / 60
                picker.minute = schedule[day].firstStartTime.minuteOfHour()
                compat.isChecked = true
                schedule[day].isFirstStartEnabled = true
            } else {
                picker.hour = schedule[day].secondStartTime / 60
                picker.minute = schedule[day].secondStartTime.minuteOfHour()
                compat.isChecked = true
                schedule[day].isSecondStartEnabled = true
            }

            title.text =
                holder.binding.root.context.getString(R.string.device_settings_switch_on_time)

            val builder = AlertDialog.Builder(holder.binding.root.context)
            builder.setView(timePickerView)
            builder.setNegativeButton(R.string.text_button_cancel) { _, _ ->
                if (time == 0) {
                    schedule[day].isFirstStartEnabled = wasEnabled
                } else {
                    schedule[day].isSecondStartEnabled = wasEnabled
                }
                holder.dismissDialogs()
            }
            builder.setPositiveButton(
                R.string.text_button_ok,
                ScheduleTimeListener(holder, picker, time, schedule, day, compat, view)
            )

            holder.editorDialog = builder.show()
        }
        return true
    }
}

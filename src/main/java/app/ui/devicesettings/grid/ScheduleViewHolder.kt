/*
 * Grid cell for a weekly engine-start schedule. bind reads the seven-day array from the wrapped
 * setting, shows each day's enabled start times and wires the click and long-click handlers. Two
 * pop-up views are inflated once per holder and reused by the editing dialogs. Those dialogs are
 * kept in fields so that dismissDialogs, which also runs on release, can close them.
 * findSlotForView turns a clicked time view id into a day and slot.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.settings.item.ArrayItemWrapper
import app.settings.item.ArrayValueItem
import app.list.holder.ItemViewHolder
import app.util.extensions.toTimeString
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridScheduleItemBinding

internal class ScheduleViewHolder(
    @JvmField val binding: ViewDeviceSettingsGridScheduleItemBinding
) : ItemViewHolder<Any>(binding.root) {

    /**
     * These hold the shown dialogs so dismissDialogs can close them. Each stays null until a
     * dialog is assigned.
     */
    @JvmField var editorDialog: AlertDialog? = null
    @JvmField var scheduleDialog: AlertDialog? = null

    val editorView: View?
    val timePickerView: View?

    init {
        val service = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = service as LayoutInflater

        // Both views are inflated without a parent so they can be attached to a dialog later. The
        // same instance is reused every time, so whoever shows one must first detach it from its
        // old parent.
        editorView = inflater.inflate(R.layout.view_device_settings_grid_schedule_editor, null)
        timePickerView = inflater.inflate(R.layout.view_device_settings_grid_time_picker, null)
    }

    override fun release() {
        dismissDialogs()
    }

    fun dismissDialogs() {
        editorDialog?.dismiss()
        scheduleDialog?.dismiss()
    }

    fun formatTimeRange(schedule: EngineStartSchedule): String {
        val s = textBuilder
        // The result is the first time, then the localized "and" between spaces, then the second
        // time. With only one slot enabled it is just that time, and with neither it is an empty
        // string.
        if (schedule.isFirstStartEnabled) {
            s.append(schedule.firstStartTime.toTimeString())
        }
        if (schedule.isFirstStartEnabled && schedule.isSecondStartEnabled) {
            s.append(" ")
            s.append(binding.root.context.getString(R.string.device_settings_and))
            s.append(" ")
        }
        if (schedule.isSecondStartEnabled) {
            s.append(schedule.secondStartTime.toTimeString())
        }
        val result = s.toString()
        // textBuilder is shared, so it is emptied after reading; otherwise the next call would
        // start with this text.
        clearText()
        return result
    }

    fun isAnyTimeEnabled(schedule: EngineStartSchedule): Boolean {
        return schedule.isFirstStartEnabled || schedule.isSecondStartEnabled
    }

    fun bindSchedule(schedule: Array<EngineStartSchedule>) {
        val days = listOf(
            binding.mondayTimes to binding.mondayTitle,
            binding.tuesdayTimes to binding.tuesdayTitle,
            binding.wednesdayTimes to binding.wednesdayTitle,
            binding.thursdayTimes to binding.thursdayTitle,
            binding.fridayTimes to binding.fridayTitle,
            binding.saturdayTimes to binding.saturdayTitle,
            binding.sundayTimes to binding.sundayTitle
        )

        // Index 0 is Monday and 6 is Sunday, so the array needs at least seven entries. A day with
        // no enabled start has both its title and its times hidden.
        for ((index, pair) in days.withIndex()) {
            val (times, titles) = pair
            if (isAnyTimeEnabled(schedule[index])) {
                times.text = formatTimeRange(schedule[index])
                titles.visibility = View.VISIBLE
                times.visibility = View.VISIBLE
            } else {
                titles.visibility = View.GONE
                times.visibility = View.GONE
            }
        }
    }

    override fun bind(o: Any) {
        val element = o as ArrayItemWrapper
        // An item of any other type leaves the cell untouched, including its old listeners.
        if (element.item is ArrayValueItem) {
            binding.scheduleTitle.text = element.name

            binding.deleteGridButton.visibility = View.GONE

            val schedule = element.item.getValue() as Array<EngineStartSchedule>
            bindSchedule(schedule)

            binding.root.setOnLongClickListener(DeleteLongClickListenerB(this, element))
            binding.root.setOnClickListener(ScheduleTimeClickListener(element, this))
        }
    }

    /**
     * Any view id not listed falls through to Pair(0, 0), the same as Monday's first slot.
     */
    companion object {
        /**
         * Maps a time view id to a pair of (day index starting at Monday, start slot 0 or 1).
         */
        @JvmStatic
        fun findSlotForView(holder: ScheduleViewHolder, viewId: Int): Pair<Int, Int> =
            when (viewId) {
                R.id.mondayTime1 -> Pair(0, 0)
                R.id.mondayTime2 -> Pair(0, 1)
                R.id.tuesdayTime1 -> Pair(1, 0)
                R.id.tuesdayTime2 -> Pair(1, 1)
                R.id.wednesdayTime1 -> Pair(2, 0)
                R.id.wednesdayTime2 -> Pair(2, 1)
                R.id.thursdayTime1 -> Pair(3, 0)
                R.id.thursdayTime2 -> Pair(3, 1)
                R.id.fridayTime1 -> Pair(4, 0)
                R.id.fridayTime2 -> Pair(4, 1)
                R.id.saturdayTime1 -> Pair(5, 0)
                R.id.saturdayTime2 -> Pair(5, 1)
                R.id.sundayTime1 -> Pair(6, 0)
                R.id.sundayTime2 -> Pair(6, 1)
                else -> Pair(0, 0)
            }
    }
}

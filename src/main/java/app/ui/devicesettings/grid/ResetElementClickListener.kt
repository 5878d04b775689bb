/*
 * On click, clears both start flags in every engine start schedule of the element, disables the
 * element and reports it to the adapter's item-checked listener.
 */
package app.ui.devicesettings.grid

import android.view.View
import app.device.settings.DeviceSettings
import app.devicesettings.SettingsRecyclerAdapter
import app.settings.item.ToggleItem

internal class ResetElementClickListener(
    val element: ToggleItem<Array<DeviceSettings.EngineStartSettings.EngineStartSchedule>>,
    val host: ScheduleViewHolder
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val element = element
        val host = host
        val schedules = element.valueItem.value
        schedules.forEach {
            it.isFirstStartEnabled = false
            it.isSecondStartEnabled = false
        }
        // The same array instance, already edited in place, is passed back through setValue.
        element.valueItem.setValue(schedules)
        element.enabled = false
        (host.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(element, false)
    }
}

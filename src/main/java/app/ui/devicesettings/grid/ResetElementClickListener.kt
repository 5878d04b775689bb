package app.ui.devicesettings.grid

import android.view.View
import app.device.settings.DeviceSettings
import app.devicesettings.SettingsGridAdapter
import app.settings.item.ToggleItem

class ResetElementClickListener(
    val element: ToggleItem<Array<DeviceSettings.EngineStartSettings.EngineStartSchedule>>,
    val host: ScheduleEditor
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val element = element
        val host = host
        val schedules = element.valueItem.value
        // Clears both start slots on every schedule in the array in place. An empty array has
        // nothing to clear, but the item is still disabled below.
        schedules.forEach {
            it.isFirstStartEnabled = false
            it.isSecondStartEnabled = false
        }
        element.valueItem.setValue(schedules)
        element.enabled = false
        (host.adapter as SettingsGridAdapter).itemCheckedListener?.onItemChecked(element, false)
    }
}

/*
 * Dialog button handler that writes a given schedule array into a schedule setting, redraws the
 * weekday rows from it and notifies the adapter's item-checked listener.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.settings.item.ArrayItemWrapper
import app.devicesettings.SettingsRecyclerAdapter

internal class ScheduleResetListener(
    private val holder: ScheduleViewHolder,
    private val element: ArrayItemWrapper,
    private val schedule: Array<EngineStartSchedule>
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        holder.dismissDialogs()
        // The same array object goes to setValue and to bindSchedule, so the cell shows exactly
        // what was stored.
        element.item.setValue(schedule)
        holder.bindSchedule(schedule)

        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(
            element,
            false
        )
    }
}

/*
 * On click, switches a time setting off while keeping its stored minutes, disables the element and
 * reports it through the item-checked listener; bindingAdapter must be a SettingsRecyclerAdapter
 * or the cast throws.
 */
package app.ui.devicesettings.grid

import android.view.View
import app.devicesettings.SettingsRecyclerAdapter
import app.settings.item.SwitchableInt
import app.settings.item.ToggleItem

class ToggleElementClickListener(
    val element: ToggleItem<SwitchableInt>,
    val host: TimePickerHolder
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val element = element
        val host = host
        val minutes = element.valueItem.value.value
        element.valueItem.setValue(SwitchableInt(false, minutes))
        element.enabled = false
        (host.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(element, false)
    }
}

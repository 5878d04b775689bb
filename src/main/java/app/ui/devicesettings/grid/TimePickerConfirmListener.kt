/*
 * Handles OK in the time dialog: closes it, turns the picker into minutes since midnight, stores
 * them with the switch state, refreshes the row's value text and notifies the adapter's
 * item-checked listener.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import app.devicesettings.SettingsRecyclerAdapter
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableIntItem
import app.settings.item.ToggleItem

class TimePickerConfirmListener(
    val host: TimePickerHolder,
    val picker: TimePicker,
    val element: ToggleItem<SwitchableInt>,
    val toggle: SwitchCompat
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val host = host
        val picker = picker
        val element = element
        val toggle = toggle
        host.dismissDialog()
        // 7:30 becomes 7 * 60 + 30 = 450; the minutes are saved even when the switch is off.
        val value = picker.hour * 60 + picker.minute
        element.valueItem.setValue(SwitchableInt(toggle.isChecked, value))
        element.enabled = toggle.isChecked
        host.binding.value.text = host.formatTimeValue(element.valueItem as SwitchableIntItem)

        (host.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(element, false)
    }
}

/*
 * Opens the dialog for a switchable time setting stored as minutes. It reuses the holder's content
 * view, sets a 24-hour TimePicker from the value and a switch from the enabled flag, then stores
 * the shown AlertDialog on the holder. The switch shows or hides the picker through
 * TimePickerVisibilityListener. OK goes to TimePickerConfirmListener, which reads the picker and
 * switch, and cancel goes to DialogDeleteListener.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.settings.item.SwitchableInt
import app.settings.item.ToggleItem
import app.util.extensions.minuteOfHour
import ru.melritra.pandoraevo.R

class TimePickerClickListener(
    val owner: TimePickerHolder,
    val element: ToggleItem<SwitchableInt>
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val view = owner.contentView ?: return
        val holder = owner
        val element = element
        // Detached from any earlier parent, since Android won't add a view that already has one
        // and this view is reused per dialog.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        val picker = view.findViewById<TimePicker>(R.id.timePicker)
        val toggle = view.findViewById<SwitchCompat>(R.id.switchValue)
        val title: TextView = view.findViewById<AppCompatTextView>(R.id.title)
        val subTitle = view.findViewById<AppCompatTextView>(R.id.subTitle)
        subTitle.visibility = View.GONE
        picker.setIs24HourView(true)
        // Integer division gives the hour: a stored 450 sets hour 7, matching the hour * 60 +
        // minute that the confirm listener saves.
        picker.hour = (element.valueItem.value as SwitchableInt).value / 60
        picker.minute = ((element.valueItem.value as SwitchableInt).value).minuteOfHour()
        // Cleared first so setting isChecked from the stored flag does not fire a listener.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = element.valueItem.value.enabled
        picker.visibility = if (element.valueItem.value.enabled) View.VISIBLE else View.GONE
        title.text = element.valueItem.summary

        toggle.setOnCheckedChangeListener(TimePickerVisibilityListener(picker))

        val dialogBuilder = AlertDialog.Builder(holder.binding.root.context)
        dialogBuilder.setView(view)
        dialogBuilder.setNegativeButton(
            R.string.text_button_cancel,
            DialogDeleteListener(holder)
        )

        dialogBuilder.setPositiveButton(
            R.string.text_button_ok,
            TimePickerConfirmListener(holder, picker, element, toggle)
        )
        holder.dialog = dialogBuilder.show()
    }
}

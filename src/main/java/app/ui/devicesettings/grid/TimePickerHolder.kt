/*
 * Row holder for a switchable integer setting whose value is shown as a time. It shows the name
 * and the formatted time. A click goes to TimePickerClickListener and a long click to
 * DeleteLongClickListener2. The dialog field and the inflated time-picker contentView are kept per
 * holder, and release dismisses any open dialog.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.list.holder.ItemViewHolder
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableIntItem
import app.settings.item.SwitchableSpinnerItemWrapper
import app.util.extensions.toTimeString
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class TimePickerHolder(@JvmField val binding: ViewDeviceSettingsGridSeekbarItemBinding): ItemViewHolder<Any>(binding.root) {

    @JvmField var dialog: AlertDialog? = null

    val contentView = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_device_settings_grid_time_picker, null)

    override fun release() {
        dismissDialog()
    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    /**
     * Builds the tag followed by a space when a tag is set, then the value converted by
     * toTimeString, then summary2 with no separator. The builder is cleared after toString, so the
     * next call starts empty.
     */
    fun formatTimeValue(item: SwitchableIntItem): String {
        with(textBuilder) {
            item.tag?.let {
                append(it)
                append(" ")
            }
            append((item.value as SwitchableInt).value.toTimeString())
            append(item.summary2)
            return toString().also {
                clearText()
            }
        }
    }

    override fun bind(element: Any) {
        // This cast smart-casts element for the rest of bind; any other type throws
        // ClassCastException.
        element as SwitchableSpinnerItemWrapper
        // Only SwitchableIntItem values are bound; with any other value item the views keep their
        // earlier content.
        if(element.valueItem is SwitchableIntItem) {
            binding.apply {
                title.text = element.item.name
                value.text = formatTimeValue(element.valueItem as SwitchableIntItem)
                // The delete button stays hidden, so deletion is reached only through the long
                // click.
                deleteGridButton.visibility = View.GONE
                root.setOnLongClickListener(DeleteLongClickListener2(this@TimePickerHolder, element))
                root.setOnClickListener(TimePickerClickListener(this@TimePickerHolder, element))
            }
        }
    }

}

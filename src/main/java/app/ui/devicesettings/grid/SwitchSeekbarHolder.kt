/*
 * Row holder for a switchable integer setting in the device-settings grid. It shows the name and a
 * formatted value. A click opens the editor through SeekBarValueClickListener, and a long click
 * goes to GridDeleteLongClickListener. The dialog field and the inflated contentView are kept per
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
import app.settings.item.SwitchableItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class SwitchSeekbarHolder(@JvmField val binding: ViewDeviceSettingsGridSeekbarItemBinding) : ItemViewHolder<Any>(binding.root){

    @JvmField var dialog: AlertDialog? = null

    val contentView = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_device_settings_switch_seekbar_item, null)

    override fun release() {
        dismissDialog()
    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    /**
     * Builds the tag followed by a space when a tag is set, then the value, then summary2 with no
     * separator. Example: tag "T", value 5 and summary2 "s" give "T 5s". The builder is cleared
     * after toString, so the next call starts empty.
     */
    fun formatSettingValue(item: SwitchableIntItem): String {
        with(textBuilder){
            item.tag?.let {
                append(it)
                append(" ")
            }
            append((item.value as SwitchableInt).value)
            append(item.summary2)
            return toString().also {
                clearText()
            }
        }
    }

    override fun bind(element: Any) {
        // This cast smart-casts element for the rest of bind; any other type throws
        // ClassCastException.
        element as SwitchableItemWrapper
        // Only SwitchableIntItem values are bound; with any other value item the views keep their
        // earlier content.
        if(element.valueItem is SwitchableIntItem) {
            binding.apply {
                title.text = element.item.name
                value.text = formatSettingValue(element.valueItem as SwitchableIntItem)
                // The delete button stays hidden, so deletion is reached only through the long
                // click.
                deleteGridButton.visibility = View.GONE
                root.setOnLongClickListener(GridDeleteLongClickListener(binding, this@SwitchSeekbarHolder, element))
                root.setOnClickListener(SeekBarValueClickListener(this@SwitchSeekbarHolder, element, binding))
            }
        }
    }

}

/*
 * Shows a switchable range setting as a grid tile with its title and formatted value. A long click
 * is routed to deletion and a click to a seekbar dialog. The holder can keep one dialog, which
 * release() dismisses, and it inflates switchItem once when it is created.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import app.list.holder.ItemViewHolder
import app.settings.item.SwitchableRangeItem
import app.settings.item.SwitchableRangeItemWrapper
import app.settings.item.SwitchableInt
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class SeekbarItemViewHolder constructor(
    @JvmField val binding: ViewDeviceSettingsGridSeekbarItemBinding,
) : ItemViewHolder<Any>(binding.root) {

    /**
     * Holds the dialog assigned elsewhere, if any; release and dismissDialog close it when it is
     * present.
     */
    @JvmField var dialog: AlertDialog? = null
    val switchItem: View = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_device_settings_switch_seekbar_item, null)

    override fun release() {
        dismissDialog()
        binding.root.animation = null
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Builds "tag value summary4" in the item's shared textBuilder, then clears the builder so the
     * next call starts empty. The value is divided as a float, so a value of 25 with a max of 10
     * gives "2.5".
     */
    fun formatValue(item: SwitchableRangeItem): String = item.run {
        return textBuilder
            .apply {
                tag?.let { append(it).append(" ") }
                append((value as SwitchableInt).value.toFloat() / max)
                    .append(summary4)
            }.toString().also { clearText() }
    }

    override fun bind(element: Any?) {
        // Any other element type throws ClassCastException here. If the wrapped item is not a
        // SwitchableRangeItem, nothing is bound.
        element as SwitchableRangeItemWrapper
        if (element.item is SwitchableRangeItem) {
            binding.title.text = element.item.name
            binding.value.text = formatValue(element.item)
            // The delete button starts hidden on every bind.
            binding.deleteGridButton.isGone = true
            binding.root.setOnLongClickListener(DeleteLongClickListener(this, element))
            binding.root.setOnClickListener(SeekbarDialogClick(this, element, binding))
        }
    }
}

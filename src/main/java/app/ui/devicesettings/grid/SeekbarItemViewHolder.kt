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

/**
 * Grid cell for a switchable range setting.
 */
class SeekbarItemViewHolder constructor(
    private val binding: ViewDeviceSettingsGridSeekbarItemBinding,
) : ItemViewHolder(binding.root) {

    var dialog: AlertDialog? = null
    /**
     * It is inflated once per holder with no parent, so the layout's root parameters are ignored
     * until it is attached.
     */
    val switchItem: View = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_device_settings_switch_seekbar_item, null)

    /**
     * Dismisses any open dialog so it does not outlive a recycled cell.
     */
    override fun release() {
        dismissDialog()
        binding.root.animation = null
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Uses the item's shared builder and clears it after use. For example, value 125, divider 10,
     * units "V" and no prefix give "12.5V".
     */
    fun SwitchableRangeItem.formatValue(): String {
        return stringBuilder
            .apply {
                textBeforeValue?.let { append(it).append(" ") }
                append((settingValue as SwitchableInt).value.toFloat() / divider)
                    .append(units)
            }.toString().also { clearStringBuilder() }
    }

    override fun bind(element: Any?) {
        // Anything other than this wrapper throws here.
        element as SwitchableRangeItemWrapper
        // Other base types leave the cell showing its previous content.
        if (element.base is SwitchableRangeItem) {
            binding.title.text = element.item.name
            binding.value.text = (element.base as SwitchableRangeItem).formatValue()
            binding.deleteGridButton.isGone = true
            binding.root.setOnLongClickListener(DeleteLongClickListener(this, element))
            binding.root.setOnClickListener(SeekbarDialogClick(this, element, binding))
        }
    }
}

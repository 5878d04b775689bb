/*
 * Positive-button handler of the range seekbar dialog. It closes the dialog, turns the bar
 * position back into a setting value and stores it with the switch state. It then refreshes the
 * cell's value text and notifies the adapter's item-checked listener.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableRangeItemWrapper
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding
import app.devicesettings.SettingsRecyclerAdapter

internal class RangeSeekbarSaveListener(
    private val holder: SeekbarItemViewHolder,
    private val seekBar: AppCompatSeekBar,
    private val element: SwitchableRangeItemWrapper,
    private val enabledSwitch: SwitchCompat,
    private val binding: ViewDeviceSettingsGridSeekbarItemBinding
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, power: Int) {
        holder.dismissDialog()
        // The bar counts from zero, so the offset is added back. With offset 10, a progress of 15
        // stores 25.
        val progress = seekBar.progress + element.item.offset
        element.item.setValue(SwitchableInt(enabledSwitch.isChecked, progress))
        element.setEnabled(enabledSwitch.isChecked)

        binding.value.text = holder.formatValue(element.item)

        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(
            element,
            false
        )
    }
}

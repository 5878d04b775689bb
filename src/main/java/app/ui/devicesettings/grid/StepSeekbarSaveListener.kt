/*
 * Positive-button handler of the stepped seekbar dialog. It closes the dialog, turns the bar
 * position into a value and stores it with the switch state. It then updates the cell text through
 * formatSettingValue and notifies the adapter's item-checked listener.
 */
package app.ui.devicesettings.grid

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableItemWrapper
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding
import app.devicesettings.SettingsRecyclerAdapter

internal class StepSeekbarSaveListener(
    private val holder: SwitchSeekbarHolder,
    private val seekBar: AppCompatSeekBar,
    private val element: SwitchableItemWrapper,
    private val enabledSwitch: SwitchCompat,
    private val binding: ViewDeviceSettingsGridSeekbarItemBinding
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        holder.dismissDialog()
        // Progress is shifted up by item.min, not by an offset. With min 5, a progress of 3 stores
        // 8.
        val progress = seekBar.progress + element.item.min
        element.item.setValue(
            SwitchableInt(
                enabledSwitch.isChecked,
                progress
            )
        )
        // The wrapper's enabled flag follows the switch, so it matches the flag inside the stored
        // value.
        element.setEnabled(enabledSwitch.isChecked)

        binding.value.text = holder.formatSettingValue(element.item)

        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(
            element,
            false
        )
    }

}

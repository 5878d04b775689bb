/*
 * Shows an integer setting as a grid tile with its title and formatted value, and opens an edit
 * dialog through SeekbarEditClickListener on tap. The holder keeps that dialog so release can
 * dismiss it when the row is recycled.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.list.holder.ItemViewHolder
import app.settings.item.IntItem
import app.settings.item.IntItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class SeekBarItemViewHolder2(
    @JvmField val binding: ViewDeviceSettingsGridSeekbarItemBinding
) : ItemViewHolder<Any>(binding.root) {
    val inflatedView = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.view_device_settings_seekbar_item, null)
    @JvmField var dialog: AlertDialog? = null

    override fun release() {
        dismissDialog()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Builds the description, a space, the value truncated to Int, then summary3. For description
     * "Delay" and value 30.7 it yields "Delay 30" followed by summary3, and without a description
     * just "30" plus summary3. The string is taken before clearText runs.
     */
    fun formatSettingValue(item: IntItem) : String {
        val builder = textBuilder
        val textBeforeValue = item.description
        if (textBeforeValue != null) {
            builder.append(textBeforeValue)
            builder.append(" ")
        }
        val value = builder
            .append((item.value as Number).toInt())
            .append(item.summary3)
            .toString()
        clearText()
        return value
    }

    override fun bind(item: Any?) {
        val element = item as IntItemWrapper
        // A wrapper whose valueItem is not an IntItem gets blank texts and a null click listener,
        // which also removes a listener left by an earlier binding of this recycled holder.
        if (element.valueItem !is IntItem) {
            binding.title.text = ""
            binding.value.text = ""
            binding.root.setOnClickListener(null)
            return
        }
        val settingValue = element.valueItem as IntItem
        binding.apply {
            title.text = element.item.name
            value.text = formatSettingValue(settingValue)
            // Hidden only on this path; the early return above leaves the button's visibility as
            // it was.
            deleteGridButton.visibility = View.GONE
        }
        binding.root.setOnClickListener(SeekbarEditClickListener(this, element, binding))
    }
}

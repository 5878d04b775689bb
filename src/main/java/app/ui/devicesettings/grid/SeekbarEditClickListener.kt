/*
 * Opens a dialog with a seek bar for editing an integer setting. The holder's reusable inflated
 * view is filled with the min and max labels, the formatted current value and the summary as
 * title. The value range is then mapped onto the bar. ValueSeekListener updates the value label
 * while the bar is dragged, and SeekBarSettingListener handles OK. The shown dialog is stored on
 * the holder.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import app.settings.item.IntItem
import app.settings.item.IntItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class SeekbarEditClickListener(val owner: SeekBarItemViewHolder2, val element: IntItemWrapper, val binding: ViewDeviceSettingsGridSeekbarItemBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        owner.inflatedView?.apply {

            // The inflated view is reused for every opening and must leave its previous dialog
            // before setView.
            if (parent != null) (parent as ViewGroup).removeView(owner.inflatedView)

            val valueBar = owner.inflatedView.findViewById<AppCompatSeekBar>(R.id.valueBar)

            val value = owner.inflatedView.findViewById<AppCompatTextView>(R.id.value)

            owner.inflatedView.findViewById<AppCompatTextView>(R.id.min).apply {
                text = (element.valueItem as IntItem).min.toString()
            }

            owner.inflatedView.findViewById<AppCompatTextView>(R.id.max).apply {
                text = (element.valueItem as IntItem).max.toString()
            }

            val title = owner.inflatedView.findViewById<AppCompatTextView>(R.id.title)

            owner.inflatedView.findViewById<AppCompatTextView>(R.id.subTitle).apply {
                visibility = View.GONE
            }

            value.text = owner.formatSettingValue(element.valueItem as IntItem)

            title.text = element.item.summary

            (element.valueItem as IntItem).apply {

                // The bar runs from 0 to max - min, so progress is the offset from min. Example:
                // min 10, max 60 and value 25 give a bar max of 50 and a progress of 15. A
                // progress value must have min added back to become a setting value.
                valueBar.max = max - min
                valueBar.progress = element.item.value.toInt() - (element.valueItem as IntItem).min

            }

            valueBar.setOnSeekBarChangeListener(ValueSeekListener(element, owner, value))

            val builder = AlertDialog.Builder(owner.binding.root.context)
                    .setView(this)
                    .setNegativeButton(R.string.text_button_cancel, DialogCancelListener(owner))
                    .setPositiveButton(R.string.text_button_ok, SeekBarSettingListener(owner, valueBar, element, binding))

            owner.dialog = builder.show()
        }
    }
}

/*
 * Opens the edit dialog for a range setting by reusing the holder's switchItem view. It fills the
 * view's labels, switch and seekbar from the setting. On OK it hands the bar and switch to
 * RangeSeekbarSaveListener, which stores the value. The shown dialog is kept in holder.dialog so
 * it can be dismissed later, and a null switchItem makes the click do nothing.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableRangeItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

internal class SeekbarDialogClick(
    private val holder: SeekbarItemViewHolder,
    private val element: SwitchableRangeItemWrapper,
    private val binding: ViewDeviceSettingsGridSeekbarItemBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val switchItem = holder.switchItem
        if (switchItem != null) {
            // The view is reused across dialogs, and a view can have only one parent, so it is
            // detached from the previous dialog before setView.
            if (switchItem.parent != null) {
                (switchItem.parent as ViewGroup).removeView(holder.switchItem)
            }
            val bar = switchItem.findViewById<AppCompatSeekBar>(R.id.valueBar)
            val value = switchItem.findViewById<AppCompatTextView>(R.id.intValue)
            val compat = switchItem.findViewById<SwitchCompat>(R.id.switchValue)
            val valueLayout = switchItem.findViewById<View>(R.id.valueLayout)
            val title = switchItem.findViewById<AppCompatTextView>(R.id.title)

            val subTitle = switchItem.findViewById<AppCompatTextView>(R.id.subTitle)
            subTitle.visibility = View.GONE

            val min = switchItem.findViewById<AppCompatTextView>(R.id.min)
            // The edge labels show offset and limit divided by item.max. Offset 10, limit 50 and
            // max 10 give "1.0" and "5.0".
            min.text = (element.item.offset.toFloat() / element.item.max).toString()

            val max = switchItem.findViewById<AppCompatTextView>(R.id.max)
            max.text = (element.item.limit.toFloat() / element.item.max).toString()

            // The old listener is removed first so that setting isChecked does not fire it.
            // Visibility is then set directly before the new toggle listener is attached.
            compat.setOnCheckedChangeListener(null)
            compat.isChecked = element.isEnabled
            valueLayout.visibility = if (element.isEnabled) View.VISIBLE else View.GONE
            compat.setOnCheckedChangeListener(VisibilityToggleListener(valueLayout))

            value.text = holder.formatValue(element.item)
            title.text = element.item.summary

            // The bar runs from 0 to limit minus offset and holds the value shifted down by
            // offset, so value 25 with offset 10 gives progress 15. Key presses move the bar by
            // item.min.
            bar.max = element.item.limit - element.item.offset
            bar.progress = (element.item.getValue() as SwitchableInt).value - element.item.offset
            bar.keyProgressIncrement = element.item.min
            bar.setOnSeekBarChangeListener(FloatSeekListener(element, holder, value))

            val builder = AlertDialog.Builder(holder.binding.root.context)
            builder.setView(switchItem)
            builder.setNegativeButton(R.string.text_button_cancel) { _, _ ->
                holder.dismissDialog()
            }
            builder.setPositiveButton(R.string.text_button_ok) { di, power ->
                RangeSeekbarSaveListener(
                    holder, bar, element, compat, binding
                ).onClick(di, power)
            }

            holder.dialog = builder.show()
        }
    }
}

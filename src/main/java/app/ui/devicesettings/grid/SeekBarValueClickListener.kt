/*
 * Opens the edit dialog for a switchable integer setting. It reuses the holder's content view,
 * fills in the min and max labels, current value and on/off switch, and stores the shown
 * AlertDialog on the holder. The switch shows or hides the value area through
 * VisibilityToggleListener2, and ItemSeekListener gets the value label while the bar moves. OK
 * hands the seek bar, switch and row binding to StepSeekbarSaveListener, and cancel goes to
 * DialogConfirmListener.
 */
package app.ui.devicesettings.grid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.settings.item.SwitchableIntItem
import app.settings.item.SwitchableItemWrapper
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding

class SeekBarValueClickListener(
    val host: SwitchSeekbarHolder,
    val element: SwitchableItemWrapper,
    val binding: ViewDeviceSettingsGridSeekbarItemBinding
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Without a content view on the holder the click does nothing.
        val view = host.contentView ?: return
        val host = host
        val element = element
        // The same content view goes into each new dialog, and Android rejects adding a view that
        // still has a parent, so it is detached from the previous one first.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        val valueBar = view.findViewById<AppCompatSeekBar>(R.id.valueBar)
        val value = view.findViewById<AppCompatTextView>(R.id.intValue)
        val toggle = view.findViewById<SwitchCompat>(R.id.switchValue)
        val valueLayout = view.findViewById<View>(R.id.valueLayout)
        val title: TextView = view.findViewById<AppCompatTextView>(R.id.title)
        val subTitle = view.findViewById<AppCompatTextView>(R.id.subTitle)
        subTitle.visibility = View.GONE
        val min = view.findViewById<AppCompatTextView>(R.id.min)
        min.text = "${(element.valueItem as SwitchableIntItem).min}"
        val max = view.findViewById<AppCompatTextView>(R.id.max)
        max.text = "${(element.valueItem as SwitchableIntItem).max}"

        // The old listener is removed before isChecked is set, so restoring the stored state does
        // not fire it as if the user had toggled.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = element.value.enabled
        valueLayout.visibility = if (element.value.enabled) View.VISIBLE else View.GONE
        toggle.setOnCheckedChangeListener(VisibilityToggleListener2(valueLayout))


        value.text = host.formatSettingValue((element.valueItem as SwitchableIntItem))
        title.text = element.item.summary
        val valueItem = element.valueItem as SwitchableIntItem

        // The seek bar counts from zero, so the range is shifted by min: for min 5, max 60 and
        // value 20 the bar gets max 55 and progress 15.
        valueBar.max = valueItem.max - valueItem.min
        valueBar.progress = element.value.value - (element.valueItem as SwitchableIntItem).min


        valueBar.setOnSeekBarChangeListener(
            ItemSeekListener(
                element,
                host,
                value
            )
        )
        val dialogBuilder = AlertDialog.Builder(host.binding.root.context)
        dialogBuilder.setView(view)
        dialogBuilder.setNegativeButton(
            R.string.text_button_cancel,
            DialogConfirmListener(host)
        )

        dialogBuilder.setPositiveButton(
            R.string.text_button_ok,
            StepSeekbarSaveListener(
                host,
                valueBar,
                element,
                toggle,
                binding
            )
        )
        host.dialog = dialogBuilder.show()
    }
}

/*
 * Click handler that switches a range setting off from its grid cell and tells the adapter's
 * item-checked listener about the change.
 */
package app.ui.devicesettings.grid

import android.view.View
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableRangeItemWrapper
import app.devicesettings.SettingsRecyclerAdapter

internal class RangeSeekbarResetClick(
    private val element: SwitchableRangeItemWrapper,
    private val holder: SeekbarItemViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The current number is stored back unchanged. Only the switch flag becomes false.
        val defaultValue = (element.item.getValue() as SwitchableInt).value
        element.item.setValue(SwitchableInt(false, defaultValue))
        element.setEnabled(false)

        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(
            element,
            false
        )
    }
}

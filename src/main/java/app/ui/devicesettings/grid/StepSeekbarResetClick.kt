/*
 * Click handler that switches a stepped setting off from its grid cell and tells the adapter's
 * item-checked listener about the change.
 */
package app.ui.devicesettings.grid

import android.view.View
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableItemWrapper
import app.devicesettings.SettingsRecyclerAdapter

internal class StepSeekbarResetClick(
    private val element: SwitchableItemWrapper,
    private val holder: SwitchSeekbarHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the switch flag becomes false. The current number is stored back unchanged.
        val defaultValue = (element.item.getValue() as SwitchableInt).value
        element.item.setValue(SwitchableInt(false, defaultValue))
        element.setEnabled(false)

        (holder.bindingAdapter as SettingsRecyclerAdapter).itemCheckedListener?.onItemChecked(
            element,
            false
        )
    }
}

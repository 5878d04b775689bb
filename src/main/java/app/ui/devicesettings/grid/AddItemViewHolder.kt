/*
 * Shows the plus tile of the settings grid. bind needs a GridItem and hands the row click to a
 * ConditionClickListener built from this holder and that item. The holder keeps an AlertDialog and
 * an ElementChangeListener, both assigned from outside. release dismisses the dialog and drops the
 * listener, so neither outlives the binding.
 */
package app.ui.devicesettings.grid

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.list.BindingViewHolderFactory
import app.list.holder.ItemViewHolder
import app.settings.item.GridItem
import app.settings.item.ToggleItem
import app.list.animation.TypedAdapter
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsPlusItemBinding

class AddItemViewHolder(
    @JvmField val binding: ViewDeviceSettingsPlusItemBinding
) : ItemViewHolder<Any>(binding.root) {
    val presenter = TypedAdapter(BindingViewHolderFactory())
    val inflatedView = (binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater).inflate(R.layout.view_device_settings_add_item_dialog, null)
    @JvmField var listener: ElementChangeListener? = null
    @JvmField var dialog: AlertDialog? = null

    override fun release() {
        dismissDialog()
        listener = null
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun bind(item: Any?) {
        // This cast doubles as a check: an item that is not a GridItem throws ClassCastException
        // here, before any click listener is attached.
        item as GridItem
        binding.apply {
            root.setOnClickListener(ConditionClickListener(this@AddItemViewHolder, item))
        }

    }
    fun interface ElementChangeListener {
        fun onElementChanged(element: ToggleItem<*>, isInitialStateActive: Boolean)
    }

}

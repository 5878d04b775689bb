/*
 * Opens a dialog that lists the children of a grid item that are not yet enabled, so one of them
 * can be picked. On click, the holder's pre-inflated view is detached from any earlier parent. Its
 * list then gets a themed divider and the holder's presenter as adapter. The presenter is filled
 * with one titled entry per disabled toggle child. The shown dialog is stored on the holder so it
 * can be dismissed later. A pick goes to AddItemClickListener and cancel goes to
 * DialogCloseListener.
 */
package app.ui.devicesettings.grid

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.settings.item.GridItem
import app.settings.item.TitledItem
import app.settings.item.ToggleItem
import ru.melritra.pandoraevo.R

class ConditionClickListener(val owner: AddItemViewHolder, val element: GridItem): View.OnClickListener {

    override fun onClick(v: View?) {
        owner.inflatedView?.let {
            it.apply {
                // A view can have only one parent, so the reused view must leave the previous
                // dialog's container before setView attaches it again.
                if (parent != null) (parent as ViewGroup).removeView(owner.inflatedView)

                val list = findViewById<RecyclerView>(R.id.list).also {

                    val dimen = DividerItemDecoration(owner.binding.root.context, DividerItemDecoration.VERTICAL)
                    val colorTypedValue = TypedValue()
                    owner.binding.root.context.theme.resolveAttribute(R.attr.colorListDivider, colorTypedValue,true)
                    // When the divider colour attribute resolves to a data value of 0, the divider
                    // falls back to magenta.
                    dimen.setDrawable(ColorDrawable(if(colorTypedValue.data == 0) Color.MAGENTA else colorTypedValue.data))
                    // The same RecyclerView is reused on every click, so the divider is added only
                    // once; otherwise decorations would stack.
                    if (it.itemDecorationCount == 0) it.addItemDecoration(dimen)
                    it.adapter = owner.presenter
                }

                // Every child is cast to ToggleItem, so a child of any other type throws
                // ClassCastException here.
                val conditionList = element.gridViewModel.children.filter {
                    !(it as ToggleItem<*>).isEnabled
                }

                owner.presenter.apply {
                    setItems(conditionList.map {
                        TitledItem(
                                (it as ToggleItem<*>).name,
                                it.id)
                    })

                    // The listener gets the same filtered list that built the titles, so adapter
                    // positions match list indices.
                    clickListener = AddItemClickListener(conditionList, owner)
                }

                val builder = AlertDialog.Builder(owner.binding.root.context)
                        .setView(this)
                        .setTitle(owner.binding.root.context.getString(R.string.device_settings_select_condition))
                        .setNegativeButton(R.string.text_button_cancel,DialogCloseListener(owner))

                owner.dialog = builder.show()
            }
        }
    }

}

/*
 * Shows a ListItem list through a ViewTypeMapper, which gives each item's view type, its layout
 * and its holder. bind passes the item on unchanged.
 */
package app.ui.state

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.ViewTypeMapper
import app.list.adapter.ItemListAdapter
import app.list.holder.ItemViewHolder
import app.list.model.ListItem
import app.vehicle.preview2.VehicleModelPreviewItem

/** The model selector's list of model previews; a tap on a model's card hands it to [listener]. */
class VehicleModelAdapter(private val typeFactory: ViewTypeMapper) : ItemListAdapter<ListItem, ItemViewHolder<Any>>() {

    var listener: ((VehicleModelPreviewItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = items[position].getViewType(typeFactory)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(typeFactory.getLayoutId(viewType), parent, false)
        val holder = typeFactory.createViewHolder(view, viewType) as ItemViewHolder<Any>
        // The listener is set once per holder, and the position is read at tap time, so a moved
        // row reports its current item. getOrNull gives null for NO_POSITION (-1), and rows that
        // are not model previews are ignored.
        holder.itemView.setOnClickListener {
            (items.getOrNull(holder.adapterPosition) as? VehicleModelPreviewItem)?.let { listener?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder<Any>, position: Int) = holder.bind(items[position])
}

/*
 * Row click handler that reports the clicked position, view and item to the adapter's listener, if
 * one is set.
 */
package app.bluetooth.scan;

import android.view.View;

import app.list.holder.ItemViewHolder;

public final class ItemClickListener implements View.OnClickListener {
   public final ItemViewHolder holder;

   public final DeviceListAdapter adapter;
   public ItemClickListener(ItemViewHolder holder,DeviceListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View v) {
      ItemViewHolder holder = this.holder;
      DeviceListAdapter adapter = this.adapter;
      int position = holder.getAdapterPosition();
      // -1 is RecyclerView's no-position value, returned while the row is being removed or is not
      // yet laid out; such clicks are dropped.
      if (position != -1) {
         DeviceListAdapter.OnItemClickListener it = adapter.itemClickListener;
         if (it != null) {
            it.onItemClick(position, v, adapter.items.get(position));
         }
      }


   }
}

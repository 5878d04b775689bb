/*
 * RecyclerView adapter for the scan screen's device list. A ViewTypeMapper turns each item into a
 * view type and builds the matching holder. Row clicks go to an optional listener together with
 * the row's position and item.
 */
package app.bluetooth.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

public final class DeviceListAdapter extends ItemListAdapter<ListItem, RecyclerView.ViewHolder> {

   public DeviceListAdapter(ViewTypeMapper typeFactory) {
      this.typeFactory = typeFactory;
   }


   public ViewTypeMapper typeFactory;

   @Override
   public int getItemViewType(int position) {
      return items.get(position).getViewType(this.typeFactory);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((ItemViewHolder)holder).bind(this.items.get(position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      // The view type is passed to inflate as the layout resource, so the mapper's view types must
      // be layout ids.
      View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

      ViewTypeMapper typeFactory = this.typeFactory;
      final ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);


      // Each new row view gets its own ItemClickListener, which reads the holder's position at
      // click time, not at creation.
      view.setOnClickListener(new ItemClickListener(holder,this));
      return holder;
   }

   public interface OnItemClickListener {
      void onItemClick(int position, View v, ListItem item);
}
   /**
    * While this is null, row clicks are ignored.
    */
   public DeviceListAdapter.OnItemClickListener itemClickListener;

}

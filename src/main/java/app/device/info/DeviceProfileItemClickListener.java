/*
 * Forwards a row click to the adapter's ItemClickListener with the position, the clicked view and
 * the ListItem at that position. The position is read from the holder at click time rather than
 * captured when the row was created.
 */
package app.device.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

public final class DeviceProfileItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final DeviceProfileAdapter adapter;

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION when the holder has been removed or a layout is
        // pending, and indexing items with it would fail, so such clicks are ignored.
        if (position != RecyclerView.NO_POSITION) {
            DeviceProfileAdapter.ItemClickListener listener = adapter.listener;
            if (listener != null) {
                listener.onItemClick(position, v, (ListItem) adapter.items.get(position));
            }
        }
    }

    public DeviceProfileItemClickListener(ItemViewHolder holder, DeviceProfileAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

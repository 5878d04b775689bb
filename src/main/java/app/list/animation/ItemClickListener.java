package app.list.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

/** Forwards a click on an item view to the adapter's listener with the item at the holder's position. */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final TypedAdapter adapter;
    public ItemClickListener(ItemViewHolder holder, TypedAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder holder = this.holder;
        TypedAdapter adapter = this.adapter;
        // Read at click time, so the current value is used and not the one at bind time.
        final int pos = holder.getAdapterPosition();
        // -1 means the holder has no position
        if (pos != -1) {
            TypedAdapter.ItemClickListener clickListener = adapter.clickListener;

            // With no listener set, clicks are ignored.
            if (clickListener != null) {
                // The same position selects the item passed to the listener.
                clickListener.onItemClick(pos, v, (ListItem) adapter.items.get(pos));
            }
        }
    }
}

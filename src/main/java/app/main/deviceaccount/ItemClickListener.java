/*
 * A click handler for each menu row: at the moment of the click it finds the row's current
 * position and passes that position, the clicked view and the matching item to the adapter's
 * listener.
 */
package app.main.deviceaccount;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final MenuAdapter adapter;

    public ItemClickListener(ItemViewHolder holder, MenuAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        // The position is read when the click happens, not when the row was bound; NO_POSITION
        // means the holder has no current row, and the click is dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            MenuAdapter.OnItemClickListener listener = adapter.listener;
            // If no listener has been set on the adapter, clicks are ignored.
            if (listener != null) {
                Intrinsics.checkNotNull(listener);
                Intrinsics.checkNotNullExpressionValue(v, "v");
                listener.onItemClick(adapterPosition, v, (ListItem) adapter.items.get(adapterPosition));
            }
        }
    }
}

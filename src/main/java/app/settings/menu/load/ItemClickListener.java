/*
 * Forwards a tap on a list row to the adapter's item-click listener, passing the row's current
 * position, the tapped view and the item at that position. MenuAdapter creates one instance for
 * each row view it inflates.
 */
package app.settings.menu.load;

import android.view.View;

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
        ItemViewHolder holder = this.holder;
        MenuAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time, not when the listener is created, so it stays
        // correct after rows move. It is -1 (RecyclerView.NO_POSITION) while the holder has no
        // valid position, for example during a removal animation, and such clicks are dropped.
        int pos = holder.getAdapterPosition();
        if (pos != -1) {
            MenuAdapter.OnItemClick onItemClickListener = adapter.listener;
            // A null listener means clicks are silently ignored.
            if (onItemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                onItemClickListener.onItemClick(pos, v, (ListItem) adapter.items.get(pos));
            }
        }
    }
}

/*
 * Forwards a click on a menu row to the adapter's item-click callback. The row's position is read
 * only when the click happens, so recycled or moved holders report their current item.
 */
package app.ui.menu.accountprofile;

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
        RecyclerView.ViewHolder viewHolder = this.holder;
        MenuAdapter menuAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
        int index = viewHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, seen when the holder is being removed or is not yet laid
        // out; such clicks are dropped, as are clicks while the adapter has no listener.
        if (index != -1) {
            MenuAdapter.OnItemClickListener callback = menuAdapter.listener;
            if (callback != null) {
                Intrinsics.checkNotNull(callback);
                Intrinsics.checkNotNullExpressionValue(v, "v");
                callback.onItemClick(index, v, (ListItem) menuAdapter.items.get(index));
            }
        }

    }
}

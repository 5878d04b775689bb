/*
 * Forwards a row click to the adapter's item click listener, along with the clicked view and the
 * row's current item. The position is read at click time, so rows shifted by expanding or
 * collapsing a group still report the right item. If no listener is set, the click is ignored.
 */
package app.devicesettings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.animation.TypedAdapter;
import app.list.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ExpandableSettingsAdapter adapter;

    public HolderClickListener(ItemViewHolder holder, ExpandableSettingsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ExpandableSettingsAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int pos = viewHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which a holder reports when its row is not in the
        // adapter, for example while it is being removed. Such clicks are dropped.
        if (pos == -1) {
            return;
        }

        TypedAdapter.ItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "v");
            clickListener.onItemClick(pos, it, (app.list.model.ListItem) adapter.items.get(pos));
        }
    }
}

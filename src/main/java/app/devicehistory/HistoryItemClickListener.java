/*
 * Forwards a row click to the adapter's listener with the holder's current position and the item
 * at that position.
 */
package app.devicehistory;

import android.view.View;

import app.list.holder.ItemViewHolder;

public final class  HistoryItemClickListener implements View.OnClickListener {


    public final  ItemViewHolder holder ;
    public final  HistoryAdapter adapter ;

    public HistoryItemClickListener(ItemViewHolder holder, HistoryAdapter adapter) {
        this.holder  = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        final int adapterPosition = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, seen when the row was removed or its position is pending
        // after a data change; such clicks are dropped.
        if (adapterPosition == -1) {
            return;
        }


        final HistoryAdapter.OnItemClickListener clickListener = adapter.listener;
        if (clickListener != null) {
            clickListener.onItemClick(adapterPosition, view, (app.list.model.ListItem) adapter.items.get(adapterPosition));
        }
    }
}

package app.bluetooth.viewstate;

import android.view.View;

import app.list.holder.ItemViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final DeviceAdapter owner;

    public ItemClickListener(ItemViewHolder itemViewHolder, DeviceAdapter deviceListAdapter) {
        this.holder = itemViewHolder;
        this.owner = deviceListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemViewHolder viewHolder = this.holder;
        DeviceAdapter this$0 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position is read at click time, because the holder may have moved since it was
        // bound.
        viewHolder.getAdapterPosition();
    }
}

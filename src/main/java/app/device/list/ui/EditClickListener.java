/*
 * Turns a tap on a device row's edit button into an ItemButtonListener call. The call carries the
 * row's current adapter position, the tapped view and the row's DeviceProfileItem.
 */
package app.device.list.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.list.DeviceProfileItem;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.ui.devicelist.AccountDeviceViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    public final ItemViewHolder<ListItem> holder;
    public final DeviceListAdapter adapter;

    public EditClickListener(ItemViewHolder<ListItem> holder, DeviceListAdapter deviceListAdapter) {
        this.holder = holder;
        this.adapter = deviceListAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        DeviceListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        int position = viewHolder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, which is returned while the row is being removed or is
        // not yet laid out; such taps are dropped.
        if (position != -1) {
            // The cast holds because the adapter attaches this listener only to
            // AccountDeviceViewHolder instances.
            DeviceProfileItem element = ((AccountDeviceViewHolder) viewHolder).element;
            DeviceListAdapter.ItemButtonListener listener = adapter.listener2;
            // Both the callback and the bound element must exist. A row with no element yet, or an
            // adapter with no listener, ignores the tap.
            if (listener != null && element != null) {
                Intrinsics.checkNotNull(listener);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                listener.onItemButtonClick(position, view, element);
            }
        }
    }
}

/*
 * Tree-style list adapter for the device list. After the base class builds a holder, it wires the
 * edit button of account device rows to one shared item-button callback.
 */
package app.device.list.ui;

import android.view.View;
import android.view.ViewGroup;

import app.list.ViewTypeMapper;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.ui.devicelist.AccountDeviceViewHolder;
import app.ui.tree.TreeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListAdapter extends TreeAdapter {
    /**
     * Optional callback for row buttons. It is read at click time, so it can be set or replaced
     * after holders exist; while it is null, edit taps do nothing.
     */
    public ItemButtonListener listener2;

    public DeviceListAdapter(ViewTypeMapper viewTypeMapper) {
        super(viewTypeMapper);
        Intrinsics.checkNotNullParameter((Object) viewTypeMapper, "typeFactory");
    }

    @Override
    public ItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        ItemViewHolder<ListItem> holder = (ItemViewHolder<ListItem>) super.onCreateViewHolder(viewGroup, i);
        // This runs once per created holder, not once per bind. The listener therefore looks up
        // the row's position when clicked instead of capturing it here.
        if ((Object) holder instanceof AccountDeviceViewHolder) {
            ((AccountDeviceViewHolder) (Object) holder).binding.edit.setOnClickListener(new EditClickListener(holder, this));
        }
        return holder;
    }

    public interface ItemButtonListener {
        void onItemButtonClick(int position, View view, ListItem listItem);
    }
}

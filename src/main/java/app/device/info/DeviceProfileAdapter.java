/*
 * A RecyclerView adapter for the device profile menu, built on the shared ItemListAdapter. The
 * injected ViewTypeMapper both picks each row's view type and creates its holder. Each created row
 * gets a DeviceProfileItemClickListener that reports clicks to the public listener field; the
 * fragment sets that field.
 */
package app.device.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.util.support.AppUtils;

public final class DeviceProfileAdapter extends ItemListAdapter {
    /**
     * Null until a host sets it; clicks arriving before then are dropped by
     * DeviceProfileItemClickListener.
     */
    public DeviceProfileAdapter.ItemClickListener listener;
    public ViewTypeMapper typeFactory;

    public DeviceProfileAdapter(ViewTypeMapper typeFactory) {
        super();
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // Each ListItem picks its own view type through the mapper, so the same mapper must later
        // turn that type back into a matching holder in onCreateViewHolder.
        return ((ListItem) items.get(position)).getViewType(typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType is passed both to inflation and to createViewHolder,
        // so the layout and the holder are chosen from the same value.
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper typeFactory = this.typeFactory;
        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The listener is attached once per holder at creation, not per bind; it looks up the
        // row's position only when the click happens, so recycled holders report their current
        // item.
        view.setOnClickListener(new DeviceProfileItemClickListener(holder, this));
        return holder;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v, ListItem item);
    }
}

/*
 * Binds setting rows whose type each item chooses, and reports toggle changes from
 * AddItemViewHolder rows to itemCheckedListener. getItemViewType asks the item for its type
 * through the type mapper, and onCreateViewHolder asks the same mapper for that type's layout and
 * holder. Toggle holders get a CheckedChangeListener that calls back into this adapter.
 */
package app.devicesettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.devicesettings.grid.AddItemViewHolder;
import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.settings.item.ToggleItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRecyclerAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;
    /**
     * May stay null, in which case toggle events are dropped. It can be set or replaced at any
     * time because it is read on each event.
     */
    public OnItemCheckedListener itemCheckedListener;

    public SettingsRecyclerAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // The type returned here comes back as viewType in onCreateViewHolder, so the item and the
        // mapper must agree on it.
        return ((app.list.model.ListItem) this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        int layoutId = this.typeFactory.getLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewTypeMapper typeFactory = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);


        // Only AddItemViewHolder rows report checked changes; other holders get no listener.
        if (holder instanceof AddItemViewHolder) {
            ((AddItemViewHolder) holder).listener = new CheckedChangeListener(this);
        }

        return holder;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(ToggleItem<?> item, boolean checked);
    }
}

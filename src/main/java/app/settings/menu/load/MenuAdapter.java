/*
 * Backs the settings menu list. Each item chooses its own view type through the shared
 * ViewTypeMapper, which also builds the matching holder for that type. Every created row gets an
 * ItemClickListener that reports taps to the optional listener field.
 */
package app.settings.menu.load;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.util.support.AppUtils;

public final class MenuAdapter extends ItemListAdapter {

    public ViewTypeMapper typeFactory;

    public interface OnItemClick {

        void onItemClick(int position, View view, ListItem item);
    }

    /**
     * Stays null until a host assigns it (MenuFragment does so in onViewCreated). Until then, taps
     * do nothing.
     */
    public OnItemClick listener;

    public MenuAdapter(ViewTypeMapper typeFactory) {
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item, so onCreateViewHolder receives the same value that
        // the mapper later resolves back to a holder.
        return ((ListItem) items.get(position)).getViewType(typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The click listener keeps the holder, not a fixed position, so reused rows report
        // whatever item they are currently bound to.
        view.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }
}

/*
 * RecyclerView adapter over the inherited items list. Each item picks its own view type through
 * the ViewTypeMapper, and the mapper also builds the holder for that type.
 */
package app.ui.menu.accountprofile;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

import app.util.support.AppUtils;

public final class MenuAdapter extends ItemListAdapter {

    /**
     * Null until a client sets it, as the menu fragment does in onViewCreated; while it is null,
     * clicks are ignored.
     */
    public OnItemClickListener listener;
    public ViewTypeMapper typeFactory;

    public MenuAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, where it goes both
        // to the inflate helper and to the mapper.
        return ((ListItem) this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = (ListItem) this.items.get(position);
        holder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper mapper = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder holder = mapper.createViewHolder(view, viewType);
        // Each created holder gets a fresh ItemClickListener; it reads the position at click time,
        // so rebinding the holder to another item needs no new listener.
        view.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, ListItem item);
    }
}

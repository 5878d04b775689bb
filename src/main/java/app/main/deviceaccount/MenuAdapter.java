/*
 * A RecyclerView adapter over ListItem rows: each item reports its view type through the
 * ViewTypeMapper, and the mapper also builds the holder for that type. Each created holder
 * receives one ItemClickListener, which forwards taps to the public listener field.
 */
package app.main.deviceaccount;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;
    public MenuAdapter.OnItemClickListener listener;

    public MenuAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // The item asks the mapper for its view type, so rows of different kinds get different
        // holders.
        return ((ListItem) items.get(position)).getViewType(typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is also passed to AppUtils.inflateView, so one value from the mapper
        // selects both the inflated view and the holder.
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper typeFactory = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The click listener is attached once, when the holder is created, not on every bind; it
        // looks up the position at click time instead.
        view.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, ListItem itemModel);
    }
}

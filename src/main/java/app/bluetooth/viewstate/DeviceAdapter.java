/*
 * Adapts list items to RecyclerView rows. Each item reports its view type through the
 * ViewTypeMapper, and that same int is used both to inflate the row and to have the mapper build a
 * matching ItemViewHolder, which then binds the item at its position.
 */
package app.bluetooth.viewstate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.util.support.AppUtils;

public final class DeviceAdapter extends ItemListAdapter<app.list.model.ListItem, RecyclerView.ViewHolder> {
    public DeviceAdapter(ViewTypeMapper typeFactory) {
        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override public int getItemViewType(int position) {
        return items.get(position).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders made by the mapper's
        // createViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)itemHolder, "holder");
        itemHolder.bind(items.get(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate view
        View view = AppUtils.inflateView(parent, "parent", viewType, (ViewGroup) parent, false);

        // create view holder and set click listener
        ViewTypeMapper typeFactory = this.typeFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)view, "view");

        ItemViewHolder holder = typeFactory.createViewHolder(view, viewType);
        // The click listener is attached once per created view, not on bind, so a recycled row
        // keeps the same listener and holder.
        view.setOnClickListener(new ItemClickListener(holder, this));

        return holder;
    }


    public ViewTypeMapper typeFactory;
}

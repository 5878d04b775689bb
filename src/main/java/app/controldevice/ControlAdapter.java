/*
 * Feeds a RecyclerView from the inherited items list and uses one ViewTypeMapper for both halves
 * of the view-type round trip. Each item reports its type through the mapper, and the mapper later
 * builds the holder for that type.
 */
package app.controldevice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.util.support.AppUtils;

public final class ControlAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;

    public ControlAdapter(ViewTypeMapper typeFactory) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry in items must be a ListItem, or this cast throws.
        return ((app.list.model.ListItem) this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder the mapper creates must be an ItemViewHolder, or this cast throws during
        // binding.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same viewType value goes both to inflation and to the mapper.
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper mapper = this.typeFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return mapper.createViewHolder(view, viewType);
    }
}

/*
 * RecyclerView adapter for a list of mixed ListItem rows. Each item reports its own view type
 * through the shared ViewTypeMapper. The same mapper builds the matching holder, which then binds
 * the item.
 */
package app.devicemap;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.util.support.AppUtils;

public final class ServiceAdapter extends ItemListAdapter<ListItem, RecyclerView.ViewHolder> {

    /**
     * Must stay the mapper that produced the view types, because types from getItemViewType are
     * fed back into createViewHolder.
     */
    public ViewTypeMapper typeFactory;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType(typeFactory);
    }

    // Called for each row to bind data to ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder the mapper builds has to be an ItemViewHolder, or this cast throws
        // ClassCastException.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        itemViewHolder.bind(items.get(position));
    }

    // Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
    // an item.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        // The viewType value given here is the one getItemViewType returned for the row, so the
        // mapper has to accept every type its items report.
        return this.typeFactory.createViewHolder(view, viewType);
    }

    public ServiceAdapter(ViewTypeMapper typeFactory) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }
}

/*
 * RecyclerView adapter for history rows. Each item picks its view type through typeFactory, which
 * also creates the matching holder for that type. Every created row gets a click listener that
 * reports the row's current position and item to listener. Holders are released whenever a view is
 * detached or recycled.
 */
package app.devicehistory;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;
import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ItemListAdapter {

    public ViewTypeMapper typeFactory;

    /**
     * May be null, in which case clicks are ignored.
     */
    public HistoryAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(int position, View view, ListItem item);
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself through typeFactory, and onCreateViewHolder
        // passes that value back to the same mapper.
        return ((ListItem)this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper mapper = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder holder = mapper.createViewHolder(view, viewType);
        // The listener looks up the position at click time, so a row that moved after binding
        // still reports the right item.
        view.setOnClickListener(new HistoryItemClickListener(holder, this));
        return holder;
    }

    /**
     * This method and onViewDetachedFromWindow both release the holder, so it is released on either path.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.release();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder can be detached and later recycled, so release may run twice on it and must
        // tolerate that.
        holder.release();
    }

    public HistoryAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");

        this.typeFactory = typeFactory;
    }
}

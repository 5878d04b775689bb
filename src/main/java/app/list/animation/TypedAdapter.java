/*
 * Adapter for a list of ListItem objects whose view types, layouts and holders all come from a
 * ViewTypeMapper. Each item reports its own view type through the mapper. onCreateViewHolder
 * inflates the mapped layout, asks the mapper for the holder and wires a click listener. Binding
 * passes the item at the position to the holder's bind. Holders are released when detached or
 * recycled, and bound again when reattached with a known position.
 */
package app.list.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public class TypedAdapter extends ItemListAdapter {
    /**
     * Public and unset here, so it stays null until assigned from outside.
     */
    public ItemClickListener clickListener;
    public ViewTypeMapper typeFactory;

    public interface ItemClickListener {
        void onItemClick(int position, View view, ListItem item);
    }

    public TypedAdapter(ViewTypeMapper viewTypeMapper) {
        Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        this.typeFactory = viewTypeMapper;
    }

    @Override // app.list.adapter.ItemListAdapter
    public int getItemViewType(int pos) {
        return ((ListItem) this.items.get(pos)).getViewType(this.typeFactory);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ItemViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.release();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // A holder can be attached while its adapter position is unknown (NO_POSITION, -1);
        // binding is skipped then, since items.get(-1) would throw.
        int pos = viewHolder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            onBindViewHolder(viewHolder, pos);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Release runs here as well as on recycling, so a detached holder's resources are freed
        // even if it is later reattached and rebound instead of recycled.
        holder.release();
    }

    public void onBindViewHolder(ItemViewHolder<? super ListItem> itemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        itemViewHolder.bind((ListItem) this.items.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutRes = this.typeFactory.getLayoutId(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        ViewTypeMapper viewTypeMapper = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        ItemViewHolder<ListItem> viewHolder = (ItemViewHolder<ListItem>) viewTypeMapper.createViewHolder(itemView, viewType);
        // Set once per inflated view rather than per bind, so a reused holder keeps the same
        // listener across rebinds.
        itemView.setOnClickListener(new app.list.animation.ItemClickListener(viewHolder, this));
        return viewHolder;
    }
}

package app.controldevice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item adapter whose view types and holders both come from typeFactory, so the two must agree for
 * each type.
 */
public final class ControlDeviceItemAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;

    public ControlDeviceItemAdapter(ViewTypeMapper viewTypeMapper) {
        Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        this.typeFactory = viewTypeMapper;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is chosen by the item itself through the mapper.
        return ((app.list.model.ListItem) this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder from f(...) must be an ItemViewHolder, or this cast fails.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        itemViewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        ViewTypeMapper viewTypeMapper = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The view is built before the holder; the mapper receives both the view and its view
        // type.
        return viewTypeMapper.createViewHolder(view, viewType);
    }
}

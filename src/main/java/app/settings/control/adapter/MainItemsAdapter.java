/*
 * Shows the main-status list items in a RecyclerView. Each item asks a ViewTypeMapper for its type
 * number, and that number is used to inflate the row and build its holder. Binding then passes the
 * item to the holder.
 */
package app.settings.control.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainItemsAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;

    public MainItemsAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item together with the mapper, so supporting a new item kind
        // adds no code here.
        return ((ListItem) items.get(position)).getViewType(typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders made by the mapper must be ItemViewHolder instances for this cast to succeed.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType given here is the one getItemViewType returned, and it drives both
        // inflation and holder creation.
        View view = AppUtils.inflateView(parent, "parent", viewType, parent, false);
        ViewTypeMapper viewTypeMapper = typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return viewTypeMapper.createViewHolder(view, viewType);
    }
}

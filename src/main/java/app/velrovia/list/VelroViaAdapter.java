/*
 * RecyclerView adapter for ListItem entries in which each item chooses its own view type through
 * the ViewTypeMapper. That same number is then passed both to AppUtils.inflateView and to the
 * mapper's createViewHolder to build the matching row holder. Binding hands the item at the given
 * position to the holder's bind.
 */
package app.velrovia.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VelroViaAdapter extends ItemListAdapter {
    public ViewTypeMapper typeFactory;

    public VelroViaAdapter(ViewTypeMapper typeFactory) {
        super();
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");

        this.typeFactory = typeFactory;
    }

    @Override
    public int getItemViewType(int i) {
        return ((ListItem) this.items.get(i)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders returned by createViewHolder must be ItemViewHolder instances, or this cast
        // throws ClassCastException.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppUtils.inflateView(viewGroup, "parent", i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return this.typeFactory.createViewHolder(view, i);
    }
}

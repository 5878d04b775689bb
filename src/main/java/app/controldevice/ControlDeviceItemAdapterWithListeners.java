package app.controldevice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeMapper;
import app.list.adapter.ItemListAdapter;
import app.list.holder.ItemViewHolder;
import app.ui.controlbutton.ControlButtonListener;
import app.ui.controlbutton.ControlButtonViewHolder;
import app.ui.controlbutton.ProgressButtonViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item adapter that wires control buttons to a shared listener and a row click handler.
 */
public final class ControlDeviceItemAdapterWithListeners extends ItemListAdapter {
    /**
     * Copied into holders only when they are created, so assigning a new listener later reaches
     * only holders created afterwards.
     */
    public ControlButtonListener listener;
    public ViewTypeMapper typeFactory;

    public ControlDeviceItemAdapterWithListeners(ViewTypeMapper viewTypeMapper) {
        Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        this.typeFactory = viewTypeMapper;
    }

    @Override
    public int getItemViewType(int position) {
        return ((app.list.model.ListItem) this.items.get(position)).getViewType(this.typeFactory);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        itemViewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        ViewTypeMapper viewTypeMapper = this.typeFactory;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ItemViewHolder createViewHolder = viewTypeMapper.createViewHolder(view, viewType);
        // Both checks run independently; a holder matching both types gets both, and the second
        // click listener replaces the first.
        if (createViewHolder instanceof ProgressButtonViewHolder) {
            ProgressButtonViewHolder progressButtonViewHolder = (ProgressButtonViewHolder) createViewHolder;
            progressButtonViewHolder.listener = this.listener;
            // Listener assignment comes first so the holder has it before any click can arrive.
            progressButtonViewHolder.binding.parent.setOnClickListener(new HolderClickListener(createViewHolder, this));
        }
        if (createViewHolder instanceof ControlButtonViewHolder) {
            ControlButtonViewHolder controlButtonViewHolder = (ControlButtonViewHolder) createViewHolder;
            controlButtonViewHolder.listener = this.listener;
            controlButtonViewHolder.binding.parent.setOnClickListener(new HolderClickListenerWithHost(createViewHolder, this));
        }
        return createViewHolder;
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((ItemViewHolder) viewHolder, "holder");
        // Returns false for every holder; the holder is only checked for null.
        return false;
    }
}

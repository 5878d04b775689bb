package app.controldevice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler set on ControlButtonViewHolder parents.
 */
public final class HolderClickListenerWithHost implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ControlDeviceItemAdapterWithListeners host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ControlDeviceItemAdapterWithListeners controlDeviceItemAdapterWithListeners = this.host;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(controlDeviceItemAdapterWithListeners, "this$0");
        // The button's command reaches the adapter's listener with the item at this position.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && controlDeviceItemAdapterWithListeners.listener != null) {
            controlDeviceItemAdapterWithListeners.listener.onCardClick(view, (app.model.command.CommandItem) controlDeviceItemAdapterWithListeners.items.get(position));
        }
    }

    public HolderClickListenerWithHost(ItemViewHolder itemViewHolder, ControlDeviceItemAdapterWithListeners controlDeviceItemAdapterWithListeners) {
        this.holder = itemViewHolder;
        this.host = controlDeviceItemAdapterWithListeners;
    }
}

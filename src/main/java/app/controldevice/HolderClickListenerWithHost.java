package app.controldevice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler set on ControlButtonViewHolder parents; the clicked view argument is ignored.
 */
public final class HolderClickListenerWithHost implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ControlDeviceItemAdapterWithListeners host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.b0_2 viewHolder = this.holder;
        ControlDeviceItemAdapterWithListeners controlDeviceItemAdapterWithListeners = this.host;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(controlDeviceItemAdapterWithListeners, "this$0");
        // Both captured references must be non-null or the checks above throw NullPointerException
        // before this runs.
        viewHolder.H();
    }

    public HolderClickListenerWithHost(ItemViewHolder itemViewHolder, ControlDeviceItemAdapterWithListeners controlDeviceItemAdapterWithListeners) {
        this.holder = itemViewHolder;
        this.host = controlDeviceItemAdapterWithListeners;
    }
}

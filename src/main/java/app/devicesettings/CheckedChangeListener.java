/*
 * Forwards a toggle change from an AddItemViewHolder to the owning adapter's itemCheckedListener.
 * The listener is read on every event, so one set after the holders were created still gets
 * changes; while it is null, the change is dropped.
 */
package app.devicesettings;

import app.ui.devicesettings.grid.AddItemViewHolder;
import app.settings.item.ToggleItem;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements AddItemViewHolder.ElementChangeListener {
    public final SettingsRecyclerAdapter adapter;

    public CheckedChangeListener(SettingsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onElementChanged(ToggleItem<?> item, boolean checked) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsRecyclerAdapter.OnItemCheckedListener listener = adapter.itemCheckedListener;
        if (listener != null) {
            listener.onItemChecked(item, checked);
        }

    }

}

/*
 * Switch listener for a toggle group row: it stores the new checked state in the group's root
 * item, then tells the holder's optional toggleListener the state and the holder's adapter
 * position.
 */
package app.ui.devicesettings.grid;

import android.widget.CompoundButton;

import app.settings.item.ItemGroup;
import kotlin.jvm.functions.Function2;

public final class SwitchItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemGroup element;
    public final ToggleItemViewHolder holder;

    public SwitchItemCheckListener(ItemGroup itemGroup, ToggleItemViewHolder toggleItemViewHolder) {
        this.element = itemGroup;
        this.holder = toggleItemViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The item is updated before the callback runs, so the callback sees the new value.
        this.element.root.setValue(Boolean.valueOf(z));
        if (z) {
            Function2 toggleListener = this.holder.toggleListener;
            // A null toggleListener only means nobody is notified; the stored value still changes.
            if (toggleListener != null) {
                toggleListener.invoke(true, Integer.valueOf(this.holder.getAdapterPosition()));
            }
        } else {
            Function2 toggleListener2 = this.holder.toggleListener;
            if (toggleListener2 != null) {
                toggleListener2.invoke(false, Integer.valueOf(this.holder.getAdapterPosition()));
            }
        }
    }
}

/*
 * On a long press of a seekbar grid cell, shows that cell's delete button, gives the whole cell a
 * shake animation and arms the button to reset the bound range item. The delete button's click
 * handler is attached only here, at long-press time, and is tied to the same holder and wrapper
 * captured at construction.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.settings.item.SwitchableRangeItemWrapper;
import ru.melritra.pandoraevo.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLongClickListener implements View.OnLongClickListener {
    public final SeekbarItemViewHolder holder;
    public final SwitchableRangeItemWrapper element;

    public DeleteLongClickListener(SeekbarItemViewHolder seekbarItemViewHolder, SwitchableRangeItemWrapper switchableRangeItemWrapper) {
        this.holder = seekbarItemViewHolder;
        this.element = switchableRangeItemWrapper;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        SeekbarItemViewHolder seekbarItemViewHolder = this.holder;
        SwitchableRangeItemWrapper switchableRangeItemWrapper = this.element;
        Intrinsics.checkNotNullParameter(seekbarItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(switchableRangeItemWrapper, "$element");
        // 0 is View.VISIBLE. The button is made visible before its click handler is attached
        // below.
        seekbarItemViewHolder.binding.deleteGridButton.setVisibility(0);
        // The shake is loaded from the root view's own context, so no separate Context has to be
        // held.
        Animation loadAnimation = AnimationUtils.loadAnimation(seekbarItemViewHolder.binding.getRoot().getContext(), R.anim.delete_shake);
        seekbarItemViewHolder.binding.getRoot().setAnimation(loadAnimation);
        // Each long press installs a new RangeSeekbarResetClick, which replaces any handler set on
        // the button before.
        seekbarItemViewHolder.binding.deleteGridButton.setOnClickListener(new RangeSeekbarResetClick(switchableRangeItemWrapper, seekbarItemViewHolder));
        // Returning true consumes the long press, so the view does not also perform an ordinary
        // click when the touch ends.
        return true;
    }
}

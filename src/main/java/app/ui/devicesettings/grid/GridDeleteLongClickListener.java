/*
 * Handles a long press on a grid seekbar item by making its delete button visible, attaching the
 * shake animation to the item root, and wiring the button's click to a StepSeekbarResetClick built
 * from the same element and holder. The animation is loaded with the context of the holder's own
 * binding root.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.settings.item.SwitchableItemWrapper;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridSeekbarItemBinding;

public final class GridDeleteLongClickListener implements View.OnLongClickListener {
    public final ViewDeviceSettingsGridSeekbarItemBinding binding;
    public final SwitchSeekbarHolder holder;
    public final SwitchableItemWrapper element;

    public GridDeleteLongClickListener(ViewDeviceSettingsGridSeekbarItemBinding viewDeviceSettingsGridSeekbarItemBinding, SwitchSeekbarHolder switchSeekbarHolder, SwitchableItemWrapper switchableItemWrapper) {
        this.binding = viewDeviceSettingsGridSeekbarItemBinding;
        this.holder = switchSeekbarHolder;
        this.element = switchableItemWrapper;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // reveals the delete button and shakes the grid item
        this.binding.deleteGridButton.setVisibility(0);
        Animation animation = AnimationUtils.loadAnimation(this.holder.binding.getRoot().getContext(), R.anim.delete_shake);
        this.binding.getRoot().setAnimation(animation);
        this.binding.deleteGridButton.setOnClickListener(new StepSeekbarResetClick(this.element, this.holder));
        // Returning true marks the long press as consumed, so the view does not also deliver a
        // regular click for the same touch.
        return true;
    }
}

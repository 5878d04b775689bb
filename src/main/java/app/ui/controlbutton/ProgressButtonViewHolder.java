/*
 * Shows one ProgressCommandItem as a square button. bind casts the element, sizes the card from
 * value and sizes the icon from the item's progress field, then sets its drawable. release keeps
 * the bound item until the next bind replaces it.
 */
package app.ui.controlbutton;

import android.view.ViewGroup;

import app.list.holder.ItemViewHolder;
import app.model.command.ProgressCommandItem;
import ru.melritra.pandoraevo.databinding.ViewControlDeviceProgressButtonBinding;

/**
 * A command button whose command runs after its progress fills (startLoadCoroutine).
 */
public final class ProgressButtonViewHolder extends ItemViewHolder<Object> {
    public final ViewControlDeviceProgressButtonBinding binding;
    public ControlButtonListener listener;
    public ProgressCommandItem item;
    public int touchState;

    public ProgressButtonViewHolder(ViewControlDeviceProgressButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object element) {
        item = (ProgressCommandItem) element;
        ViewGroup.LayoutParams params = binding.parent.getLayoutParams();
        params.width = item.value;
        params.height = item.value;
        binding.parent.setLayoutParams(params);
        // The icon's params are edited in place, not passed back through setLayoutParams, so they
        // are read at its next measure. A progress of 48 gives a 48 by 48 icon.
        binding.icon.getLayoutParams().width = item.progress;
        binding.icon.getLayoutParams().height = item.progress;
        binding.icon.setImageDrawable(item.icon);
    }

    @Override
    public void release() {
    }
}

/*
 * Shows one IconCommandItem as a square command button. bind casts the element, sizes the card
 * from value and the icon from badge, then sets the drawable. release keeps the last item until
 * the next bind replaces it.
 */
package app.ui.controlbutton;

import android.view.ViewGroup;

import app.list.holder.ItemViewHolder;
import app.model.command.IconCommandItem;
import ru.melritra.pandoraevo.databinding.ViewControlDeviceButtonBinding;

/**
 * A command button: the card takes the item's size, the icon its icon size.
 */
public final class ControlButtonViewHolder extends ItemViewHolder<Object> {
    public final ViewControlDeviceButtonBinding binding;
    public ControlButtonListener listener;
    public IconCommandItem item;

    public ControlButtonViewHolder(ViewControlDeviceButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object element) {
        item = (IconCommandItem) element;
        ViewGroup.LayoutParams params = binding.parent.getLayoutParams();
        // A value of 120 makes the card 120 by 120. setLayoutParams below then asks for a new
        // layout with that size.
        params.width = item.value;
        params.height = item.value;
        binding.parent.setLayoutParams(params);
        binding.icon.getLayoutParams().width = item.badge;
        binding.icon.getLayoutParams().height = item.badge;
        binding.icon.setImageDrawable(item.icon);
    }

    @Override
    public void release() {
    }
}

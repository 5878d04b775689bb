package c.a.a.a.c.l.prompt;

import android.view.ViewGroup;

import app.list.holder.ItemViewHolder;
import app.model.item.NumberedItem;
import ru.melritra.pandoraevo.databinding.ViewVerticalDividerItemBinding;

/**
 * The gap between a list's steps: a NumberedItem's value is the height of the empty container.
 */
public final class DividerPromptHolder extends ItemViewHolder<NumberedItem> {
    public final ViewVerticalDividerItemBinding binding;

    public DividerPromptHolder(ViewVerticalDividerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(NumberedItem item) {
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        params.height = item.value;
        binding.container.setLayoutParams(params);
    }

    @Override
    public void release() {
    }
}

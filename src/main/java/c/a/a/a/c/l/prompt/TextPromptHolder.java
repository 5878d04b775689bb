/*
 * List row holder for a TextItem that shows the item's text in the item's own color. It attaches
 * no listeners, so release is empty.
 */
package c.a.a.a.c.l.prompt;

import android.widget.RelativeLayout;

import app.list.holder.ItemViewHolder;
import app.model.item2.TextItem;
import ru.melritra.pandoraevo.databinding.ViewPromptTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextPromptHolder extends ItemViewHolder {
    public final ViewPromptTextBinding binding;

    public TextPromptHolder(ViewPromptTextBinding viewPromptTextBinding) {
        super(rootOf(viewPromptTextBinding));
        this.binding = viewPromptTextBinding;
    }

    /**
     * Returns the binding's root layout, which the superclass constructor requires. It throws on a
     * null binding.
     */
    public static RelativeLayout rootOf(ViewPromptTextBinding viewPromptTextBinding) {
        Intrinsics.checkNotNullParameter(viewPromptTextBinding, "binding");
        RelativeLayout relativeLayout = viewPromptTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object o) {
        TextItem textItem = (TextItem) o;
        Intrinsics.checkNotNullParameter(textItem, "element");
        this.binding.text.setText(textItem.text);
        // setTextColor takes a packed ARGB color int, so code must hold a color value, not a
        // resource id.
        this.binding.text.setTextColor(textItem.code);
    }

    @Override // app.list.holder.ItemViewHolder
    public void release() {
    }
}

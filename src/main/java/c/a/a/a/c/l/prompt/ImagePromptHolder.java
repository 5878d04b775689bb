/*
 * List row holder for an ImageItem that puts the item's drawable into the row's image view. It
 * keeps no listeners, so release has nothing to undo.
 */
package c.a.a.a.c.l.prompt;

import android.widget.RelativeLayout;

import app.list.holder.ItemViewHolder;
import app.model.item2.ImageItem;
import ru.melritra.pandoraevo.databinding.ViewPromptImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePromptHolder extends ItemViewHolder {
    public final ViewPromptImageBinding binding;

    public ImagePromptHolder(ViewPromptImageBinding viewPromptImageBinding) {
        super(rootOf(viewPromptImageBinding));
        this.binding = viewPromptImageBinding;
    }

    /**
     * Returns the binding's root layout for the superclass constructor. It throws if the binding
     * is null.
     */
    public static RelativeLayout rootOf(ViewPromptImageBinding viewPromptImageBinding) {
        Intrinsics.checkNotNullParameter(viewPromptImageBinding, "binding");
        RelativeLayout relativeLayout = viewPromptImageBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override // app.list.holder.ItemViewHolder
    public void bind(Object o) {
        ImageItem imageItem = (ImageItem) o;
        Intrinsics.checkNotNullParameter(imageItem, "element");
        // The drawable is set directly, and a null image leaves the view empty.
        this.binding.image.setImageDrawable(imageItem.image);
    }

    @Override // app.list.holder.ItemViewHolder
    public void release() {
    }
}

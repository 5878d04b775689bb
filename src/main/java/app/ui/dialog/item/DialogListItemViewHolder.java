/*
 * Binds one NoticeItem to a dialog list row held in a view binding. bind shows or hides a tinted
 * leading icon, sets the title and picks its colour from a theme attribute chosen by the notice
 * type, then shows a small tinted checked-radio marker only for highlighted notices. Every colour
 * goes through resolveAttrColor. Each branch sets visibility both ways, so a recycled row never
 * keeps the previous item's icons.
 */
package app.ui.dialog.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.list.holder.ItemViewHolder;
import app.model.notice.NoticeItem;

import androidx.appcompat.content.res.AppCompatResources;

import app.util.support.AppUtils;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewMaterialDialogListItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogListItemViewHolder extends ItemViewHolder {

    public final ViewMaterialDialogListItemBinding binding;

    public DialogListItemViewHolder(final ViewMaterialDialogListItemBinding binding) {
        // rootOf must be static because the binding's root has to reach the superclass constructor
        // before any instance field can be assigned.
        super(rootOf(binding));
        this.binding = binding;
    }

    private static RelativeLayout rootOf(final ViewMaterialDialogListItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        final RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    // Resolves a theme colour attribute; falls back to magenta when it resolves to 0.
    private static int resolveAttrColor(final Context context, final int attr) {
        // Passing true follows attribute references to the final value; an attribute the theme
        // does not define leaves data at 0, which takes the fallback.
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        final int data = value.data;
        return data == 0 ? 0xFFFF00FF : data;
    }

    @Override
    public void bind(Object element) {
        // The cast comes before the null check, so a null element passes the cast and is then
        // rejected by checkNotNullParameter.
        final NoticeItem notice = (NoticeItem) element;
        Intrinsics.checkNotNullParameter(notice, "element");
        if (notice.icon != null) {
            // A nonzero count is used directly as the icon's width and height in pixels; 0 keeps
            // whatever size the layout already has.
            if (notice.count != 0) {
                final ViewGroup.LayoutParams layoutParams = binding.icon.getLayoutParams();
                int size = notice.count;
                layoutParams.width = size;
                layoutParams.height = size;
                binding.icon.setLayoutParams(layoutParams);
            }
            final Context context = itemView.getContext();
            AppUtils.tintDrawable(notice.icon, "<this>", context, "context",
                    resolveAttrColor(itemView.getContext(), R.attr.colorMainIconTint),
                    "wrap(this.mutate().apply {\n            DrawableCompat.setTint(this,color)\n        })",
                    binding.icon);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(notice.title);
        // Ordinals 0, 1 and 2 pick the default text, warning and attention colours; any other
        // ordinal leaves the colour unchanged, which on a recycled row is the previous item's.
        switch (notice.type.ordinal()) {
            case 0:
                binding.title.setTextColor(resolveAttrColor(binding.title.getContext(), android.R.attr.textColor));
                break;
            case 1:
                binding.title.setTextColor(resolveAttrColor(binding.title.getContext(), R.attr.colorWarning));
                break;
            case 2:
                binding.title.setTextColor(resolveAttrColor(binding.title.getContext(), R.attr.colorAttention));
                break;
        }
        if (notice.highlighted) {
            // The marker is forced to icon_size_small on both sides and tinted with the primary
            // colour.
            final ViewGroup.LayoutParams layoutParams = binding.selectIcon.getLayoutParams();
            layoutParams.height = binding.selectIcon.getContext().getResources().getDimensionPixelSize(R.dimen.icon_size_small);
            layoutParams.width = binding.selectIcon.getContext().getResources().getDimensionPixelSize(R.dimen.icon_size_small);
            binding.selectIcon.setLayoutParams(layoutParams);
            final Context selectContext = binding.selectIcon.getContext();
            final int selectColor = resolveAttrColor(itemView.getContext(), ru.melritra.pandoraevo.R.attr.colorPrimary);
            final Drawable checked = AppCompatResources.getDrawable(selectContext, R.drawable.ic_radio_button_checked);
            // A missing drawable resource fails here rather than leaving an empty marker.
            if (checked == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            AppUtils.tintDrawable(checked, "<this>", selectContext, "context", selectColor,
                    "wrap(this.mutate().apply {\n            DrawableCompat.setTint(this,color)\n        })",
                    binding.selectIcon);
            binding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            binding.selectIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The row holds no resources of its own, so there is nothing to free.
     */
    @Override
    public void release() {
    }
}

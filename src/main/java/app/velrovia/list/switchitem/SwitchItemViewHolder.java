/*
 * Binds a SettingToggleItem to a row that has an optional icon, a title and a switch. The icon is
 * sized from the item or from layout defaults captured at construction, tinted with a theme color,
 * and hidden when the item has no icon. The title takes the theme text color. The switch mirrors
 * the item and reports changes through SwitchCheckedListener, which release detaches.
 */
package app.velrovia.list.switchitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewDevicePushEventRuleSwitchItemBinding;

import app.list.holder.ItemViewHolder;
import app.settings.main.item.SettingToggleItem;
import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchItemViewHolder extends ItemViewHolder {
    public final ViewDevicePushEventRuleSwitchItemBinding binding;
    private final int iconLayoutWidth;
    private final int iconLayoutHeight;

    public SwitchItemViewHolder(ViewDevicePushEventRuleSwitchItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        this.binding = binding;
        // Captured once from the inflated layout: if an item with iconSize 48 resizes the icon to
        // 48x48, a later item with iconSize 0 bound to the same holder gets these original
        // dimensions back.
        ViewGroup.LayoutParams iconParams = binding.icon.getLayoutParams();
        this.iconLayoutWidth = iconParams.width;
        this.iconLayoutHeight = iconParams.height;
    }

    @Override
    public void release() {
        // Detaching stops a recycled switch from writing into the item it was last bound to.
        binding.value.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(Object item) {
        SettingToggleItem element = ((SettingToggleItem) item);
        Intrinsics.checkNotNullParameter(element, "element");
        if (element.icon != null) {
            ViewGroup.LayoutParams layoutParams = binding.icon.getLayoutParams();
            // A nonzero iconSize makes the icon square at that size.
            if (element.iconSize != 0) {
                layoutParams.width = layoutParams.height = element.iconSize;
            } else {
                layoutParams.width = iconLayoutWidth;
                layoutParams.height = iconLayoutHeight;
            }
            binding.icon.setLayoutParams(layoutParams);

            final AppCompatImageView imageView = binding.icon;
            final Drawable drawable = element.icon;
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

            int color;
            {
                final Context item_context = itemView.getContext();
                TypedValue typedValue = AppUtils.newTypedValue(item_context);
                // Resolves the icon tint from the current theme; a resolved value of 0, including
                // a fully transparent color, is treated as missing below.
                item_context.getTheme().resolveAttribute(R.attr.colorMainIconTint, typedValue, true);
                color = typedValue.data;
            }
            if (color == 0) {
                // fall back to magenta when the theme has no tint
                color = 0xFFFF00FF;
            }

            // Hands the drawable, context, resolved color and target image view to
            // AppUtils.tintDrawable.
            AppUtils.tintDrawable(drawable, "<this>", context, "context", color, "wrap(this.mutate().apply {\n            DrawableCompat.setTint(this,color)\n        })", imageView);

            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(element.title);

        final TextView textView = binding.title;
        {
            final Context item_context = textView.getContext();
            TypedValue typedValue = AppUtils.newTypedValue(item_context);
            // The same theme lookup is done for android:textColor and applied to the title on
            // every bind, so recycled rows do not keep an earlier color.
            item_context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
            int color = typedValue.data;
            if (color == 0) {
                // fall back to magenta when the theme has no text color
                color = 0xFFFF00FF;
            }
            textView.setTextColor(color);
        }

        // The listener is removed first so that setChecked does not fire the previous item's
        // listener, which would overwrite that item's checked state and call its onChange.
        binding.value.setOnCheckedChangeListener(null);
        binding.value.setChecked(element.checked);
        binding.value.setOnCheckedChangeListener(new SwitchCheckedListener(element));
    }
}

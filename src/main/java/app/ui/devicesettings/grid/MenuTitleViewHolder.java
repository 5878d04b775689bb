/*
 * Binds an icon-group title row: it sets the title text and, when the item has an icon, sizes,
 * tints and shows that icon, otherwise it hides the icon view.
 */
package app.ui.devicesettings.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.list.holder.ItemViewHolder;
import app.settings.item.IconGroupItem;
import app.util.support.AppUtils;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsMenuTitleBinding;

public final class MenuTitleViewHolder extends ItemViewHolder {
    public final ViewDeviceSettingsMenuTitleBinding binding;

    public MenuTitleViewHolder(ViewDeviceSettingsMenuTitleBinding viewDeviceSettingsMenuTitleBinding) {
        super(viewDeviceSettingsMenuTitleBinding.getRoot());
        this.binding = viewDeviceSettingsMenuTitleBinding;
    }

    /**
     * Nothing to detach, since bind sets no listeners.
     */
    @Override
    public void release() {
    }

    @Override
    public void bind(Object obj) {
        IconGroupItem iconGroupItem = (IconGroupItem) obj;
        ViewDeviceSettingsMenuTitleBinding viewDeviceSettingsMenuTitleBinding = this.binding;
        viewDeviceSettingsMenuTitleBinding.title.setText(iconGroupItem.title);
        Drawable drawable = iconGroupItem.icon;
        if (drawable != null) {
            // A nonzero level is used as both width and height in pixels, so level 48 gives a 48
            // by 48 icon; zero keeps the layout's own size.
            if (iconGroupItem.level != 0) {
                AppCompatImageView appCompatImageView = viewDeviceSettingsMenuTitleBinding.icon;
                ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                layoutParams.width = iconGroupItem.level;
                layoutParams.height = iconGroupItem.level;
                appCompatImageView.setLayoutParams(layoutParams);
            }
            viewDeviceSettingsMenuTitleBinding.icon.setImageDrawable(drawable);
            AppCompatImageView appCompatImageView2 = viewDeviceSettingsMenuTitleBinding.icon;
            // The tint comes from the theme attribute colorMainIconTint, resolved with reference
            // following into a fresh TypedValue.
            Context context = this.itemView.getContext();
            Context context2 = this.itemView.getContext();
            TypedValue typedValue = AppUtils.newTypedValue(context2);
            context2.getTheme().resolveAttribute(R.attr.colorMainIconTint, typedValue, true);
            int data = typedValue.data;
            // falls back to magenta when the theme gives no tint colour
            AppUtils.tintDrawable(drawable, "<this>", context, "context", data == 0 ? -65281 : data,
                    "wrap(this.mutate().apply {\n            DrawableCompat.setTint(this,color)\n        })", appCompatImageView2);
            // Both branches set visibility, because a reused holder may still show the icon from
            // the item it was bound to before.
            viewDeviceSettingsMenuTitleBinding.icon.setVisibility(0);
            return;
        }
        // GONE, so a row without an icon leaves no empty space for it.
        viewDeviceSettingsMenuTitleBinding.icon.setVisibility(8);
    }
}

/*
 * Binds a component menu entry. The item's order value sizes the background and its badge value
 * sizes the icon. A mutated copy of the item's icon is tinted with the theme's colorMainIconTint,
 * and the title is shown. The card is outlined in colorPrimary only while the item is checked.
 * Stroke width is written in both branches, so a holder bound again never keeps an earlier item's
 * outline.
 */
package app.configurator.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.list.holder.ItemViewHolder;
import app.vehicle.item.VehicleComponentIconItem;

import org.jetbrains.annotations.NotNull;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentMenuItemBinding;

public final class ComponentMenuItemViewHolder extends ItemViewHolder {
    public final ViewVehicleConfiguratorComponentMenuItemBinding v;

    public ComponentMenuItemViewHolder(@NonNull ViewVehicleConfiguratorComponentMenuItemBinding binding) {
        super(binding.getRoot());
        v = binding;
    }

    @Override
    public void bind(@NotNull Object element) {
        VehicleComponentIconItem el = (VehicleComponentIconItem) element;

        //setup layout
        //setup placeholder
        ViewGroup.LayoutParams paramPlaceholder = v.background.getLayoutParams();
        // Only the height is forced; the width keeps the layout's value but cannot fall below
        // order pixels because of the minimum width set below.
        paramPlaceholder.height = el.order;
        v.background.setLayoutParams(paramPlaceholder);
        v.background.setMinimumWidth(el.order);
        //setup icon
        RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(el.badge, el.badge);
        paramsIcon.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        v.icon.setLayoutParams(paramsIcon);

        //set image,text
        Context iconContext = v.icon.getContext();
        TypedValue iconTint = new TypedValue();
        iconContext.getTheme().resolveAttribute(R.attr.colorMainIconTint, iconTint, true);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // sharing the same source.
        Drawable icon = el.icon.mutate();
        //magenta when the attribute resolves to 0
        icon.setTint(iconTint.data == 0 ? 0xFFFF00FF : iconTint.data);
        v.icon.setImageDrawable(icon);
        v.title.setText(el.title);

        //setup of card
        if (el.checked) {
            v.cardView.setStrokeWidth(v.cardView.getContext().getResources().getDimensionPixelSize(R.dimen.default_cardview_stroke_width));
            Context cardContext = v.cardView.getContext();
            TypedValue strokeColor = new TypedValue();
            cardContext.getTheme().resolveAttribute(R.attr.colorPrimary, strokeColor, true);
            v.cardView.setStrokeColor(strokeColor.data == 0 ? 0xFFFF00FF : strokeColor.data);
        } else {
            v.cardView.setStrokeWidth(0);
        }
    }

    @Override
    public void release() {
    }
}

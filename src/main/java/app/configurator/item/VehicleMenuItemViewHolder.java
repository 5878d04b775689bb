/*
 * Binds a titled-icon menu entry. The item's order value sizes the background, its count value
 * sizes a horizontally centred square icon, and the icon is a mutated copy tinted with the theme's
 * colorMainIconTint. The title is shown as well. A checked item gets the default stroke width in
 * colorPrimary; otherwise the stroke width is set to 0, so no outline from an earlier bind
 * remains.
 */
package app.configurator.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.list.holder.ItemViewHolder;
import app.vehicle.item.TitledIconItem;

import org.jetbrains.annotations.NotNull;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorMenuItemBinding;

public final class VehicleMenuItemViewHolder extends ItemViewHolder {
    public final ViewVehicleConfiguratorMenuItemBinding v;

    public VehicleMenuItemViewHolder(@NonNull ViewVehicleConfiguratorMenuItemBinding binding) {
        super(binding.getRoot());
        v = binding;
    }

    @Override
    public void bind(@NotNull Object element) {
        TitledIconItem el = (TitledIconItem) element;

        //setup layout
            //setup placeholder
            ViewGroup.LayoutParams paramPlaceholder = v.background.getLayoutParams();
            // The height is set to order, while the width only gets a floor of order through the
            // minimum width; for example, order 80 gives a background 80 pixels tall and at least
            // 80 wide.
            paramPlaceholder.height = el.order;
            v.background.setLayoutParams(paramPlaceholder);
            v.background.setMinimumWidth(el.order);
            //setup icon
            RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(el.count, el.count);
            paramsIcon.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            v.icon.setLayoutParams(paramsIcon);

        //set image,text
        Context iconContext = v.icon.getContext();
        TypedValue iconTint = new TypedValue();
        iconContext.getTheme().resolveAttribute(R.attr.colorMainIconTint, iconTint, true);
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

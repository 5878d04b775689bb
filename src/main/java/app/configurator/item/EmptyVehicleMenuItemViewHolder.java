/*
 * Binds a placeholder entry into the same menu-item layout class that VehicleMenuItemViewHolder
 * uses, but collapses it. Background height and minimum width are zeroed, the icon gets a
 * zero-by-zero size, and the icon and title are cleared. Only the item's checked flag is read; it
 * chooses between a colorPrimary outline and no stroke.
 */
package app.configurator.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.list.holder.ItemViewHolder;
import app.vehicle.item.PlaceholderItem;

import org.jetbrains.annotations.NotNull;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorMenuItemBinding;

public final class EmptyVehicleMenuItemViewHolder extends ItemViewHolder {
    public final ViewVehicleConfiguratorMenuItemBinding v;

    public EmptyVehicleMenuItemViewHolder(@NonNull ViewVehicleConfiguratorMenuItemBinding binding) {
        super(binding.getRoot());
        v = binding;
    }

    @Override
    public void bind(@NotNull Object element) {
        PlaceholderItem el = (PlaceholderItem) element;

        //setup layout
        //setup placeholder
        ViewGroup.LayoutParams paramPlaceholder = v.background.getLayoutParams();
        // Zero here is 0 pixels, not a layout constant, so the background takes no height; its
        // width stays whatever the layout gives it.
        paramPlaceholder.height = 0;
        v.background.setLayoutParams(paramPlaceholder);
        v.background.setMinimumWidth(0);
        //setup icon
        RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(0, 0);
        paramsIcon.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        v.icon.setLayoutParams(paramsIcon);

        //set image,text
        v.icon.setImageDrawable(null);
        v.title.setText(null);

        //setup of card
        if (el.checked) {
            v.cardView.setStrokeWidth(v.cardView.getContext().getResources().getDimensionPixelSize(R.dimen.default_cardview_stroke_width));
            Context cardContext = v.cardView.getContext();
            TypedValue strokeColor = new TypedValue();
            cardContext.getTheme().resolveAttribute(R.attr.colorPrimary, strokeColor, true);
            //magenta when the attribute resolves to 0
            v.cardView.setStrokeColor(strokeColor.data == 0 ? 0xFFFF00FF : strokeColor.data);
        } else {
            v.cardView.setStrokeWidth(0);
        }
    }

    @Override
    public void release() {
    }
}

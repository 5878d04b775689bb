/*
 * Binds a color swatch item into a square card. The item's order value becomes the swatch's width
 * and height in pixels, and its layoutType value becomes the swatch's background color. The card
 * always gets the default stroke width, with a stroke color resolved from the theme's
 * colorSurface.
 */
package app.configurator.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.list.holder.ItemViewHolder;
import app.vehicle.item.VehicleComponentItem;

import org.jetbrains.annotations.NotNull;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentColorItemBinding;

public final class ComponentColorItemViewHolder extends ItemViewHolder {
    public final ViewVehicleConfiguratorComponentColorItemBinding v;

    public ComponentColorItemViewHolder(@NonNull ViewVehicleConfiguratorComponentColorItemBinding binding) {
        super(binding.getRoot());
        v = binding;
    }

    @Override
    public void bind(@NotNull Object element) {
        VehicleComponentItem casted = (VehicleComponentItem) element;
        //setup size of placeholder
        ViewGroup.LayoutParams cParam = v.background.getLayoutParams();
        // Width and height share one value, so the swatch is always square; for example, order 96
        // gives a 96 by 96 pixel swatch.
        cParam.width = cParam.height = casted.order;
        v.background.setLayoutParams(cParam);

        //setup color of placeholder
        v.background.setBackgroundColor(casted.layoutType);

        //setup color and size of strokeWidth
        v.cardView.setStrokeWidth(v.cardView.getContext().getResources().getDimensionPixelSize(R.dimen.default_cardview_stroke_width));
        Context cardContext = v.cardView.getContext();
        TypedValue strokeColor = new TypedValue();
        // With resolveRefs set to true, a theme reference is followed to its final value, so data
        // holds the color itself rather than a resource id.
        cardContext.getTheme().resolveAttribute(R.attr.colorSurface, strokeColor, true);
        //magenta when the attribute resolves to 0
        v.cardView.setStrokeColor(strokeColor.data == 0 ? 0xFFFF00FF : strokeColor.data);
    }

    @Override
    public void release() {
    }
}

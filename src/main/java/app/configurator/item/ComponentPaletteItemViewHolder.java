/*
 * Binds a palette entry as a square swatch filled with a multi-color sweep gradient. The order
 * value sets the swatch's side in pixels, and makeSweepGradient paints a gradient centred on the
 * swatch. The card gets the default stroke width with a colorSurface stroke.
 */
package app.configurator.item;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.list.holder.ItemViewHolder;
import app.vehicle.item.VehicleComponentPlainItem;

import org.jetbrains.annotations.NotNull;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleConfiguratorComponentPaletteItemBinding;

public final class ComponentPaletteItemViewHolder extends ItemViewHolder {
    public final ViewVehicleConfiguratorComponentPaletteItemBinding v;

    public ComponentPaletteItemViewHolder(@NonNull ViewVehicleConfiguratorComponentPaletteItemBinding binding) {
        super(binding.getRoot());
        v = binding;
    }

    @Override
    public void bind(@NotNull Object element) {
        VehicleComponentPlainItem casted = (VehicleComponentPlainItem) element;
        //setup size of placeholder
        ViewGroup.LayoutParams cParam = v.background.getLayoutParams();
        cParam.width = cParam.height = casted.order;
        v.background.setLayoutParams(cParam);

        //setup color of placeholder
        makeSweepGradient(v.background, casted.order / 2, casted.order / 2);

        //setup color and size of strokeWidth for card
        v.cardView.setStrokeWidth(v.cardView.getContext().getResources().getDimensionPixelSize(R.dimen.default_cardview_stroke_width));
        Context cardContext = v.cardView.getContext();
        TypedValue strokeColor = new TypedValue();
        cardContext.getTheme().resolveAttribute(R.attr.colorSurface, strokeColor, true);
        //magenta when the attribute resolves to 0
        v.cardView.setStrokeColor(strokeColor.data == 0 ? 0xFFFF00FF : strokeColor.data);
    }

    @Override
    public void release() {
    }

    /**
     * Each call builds a new PaintDrawable whose paint shader sweeps the colors around (centerX,
     * centerY), measured in the view's pixel coordinates, and sets it as the view's background.
     */
    private void makeSweepGradient(ImageView view, float centerX, float centerY){
        // The first and last entries are equal, so the sweep ends on the color it started with and
        // shows no seam; null positions spread the seven colors evenly around the circle.
        int[] colors = {0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000};
        PaintDrawable colorBg = new PaintDrawable();
        colorBg.setCornerRadius(2F);
        Shader mShader = new SweepGradient(centerX,centerY, colors, null);
        colorBg.getPaint().setShader(mShader);
        view.setBackground(colorBg);
    }
}

/*
 * Shows one tinted icon for an IconStateItem. The icon view is hidden when the item has no
 * drawable. Otherwise its side length may be taken from the item, and the drawable is tinted from
 * a theme attribute and given an opacity chosen by the item's valueState.
 */
package app.vehicle.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;

import app.list.holder.ItemViewHolder;
import app.model.state.IconStateItem;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewAdditionalVehicleStateBinding;

/**
 * Холдер дополнительного состояния ТС для списка
 */
public final class AdditionalStateHolder extends ItemViewHolder {


    public final ViewAdditionalVehicleStateBinding binding;

    public AdditionalStateHolder(ViewAdditionalVehicleStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object element) {
        IconStateItem item = (IconStateItem) element;
        // The view is made visible first, because an earlier bind of this holder with a null icon
        // leaves it GONE.
        binding.icon.setVisibility(View.VISIBLE);

        /* Если иконка отсутствует, прячем представление */
        if (item.icon == null) {
            binding.icon.setVisibility(View.GONE);
            return;
        }
        // index is used as the icon's side in pixels, so 48 gives a 48 by 48 icon, while 0 keeps
        // the size from the layout.
        if (item.index != 0) {
            ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
            params.width = item.index;
            params.height = item.index;
            binding.icon.setLayoutParams(params);
        }
        Context context = binding.icon.getContext();
        /* Иконка перекрашивается в цвет из темы, при его отсутствии в -65281 (пурпурный) */
        switch (item.valueState) {
            case DISABLE: {
                binding.icon.setAlpha(1.0f);
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorMainIconTint, value, true);
                // mutate() keeps the tint from spreading to other drawables loaded from the same
                // resource.
                Drawable tinted = item.icon.mutate();
                DrawableCompat.setTint(tinted, value.data == 0 ? -65281 : value.data);
                binding.icon.setImageDrawable(DrawableCompat.wrap(tinted));
                break;
            }
            case ENABLE: {
                // ENABLE draws the icon at half opacity, while DISABLE and ATTENTION draw it fully
                // opaque.
                binding.icon.setAlpha(0.5f);
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorMainIconTint, value, true);
                Drawable tinted = item.icon.mutate();
                DrawableCompat.setTint(tinted, value.data == 0 ? -65281 : value.data);
                binding.icon.setImageDrawable(DrawableCompat.wrap(tinted));
                break;
            }
            case ATTENTION: {
                binding.icon.setAlpha(1.0f);
                TypedValue value = new TypedValue();
                // ATTENTION tints with colorAttention instead of colorMainIconTint.
                context.getTheme().resolveAttribute(R.attr.colorAttention, value, true);
                Drawable tinted = item.icon.mutate();
                DrawableCompat.setTint(tinted, value.data == 0 ? -65281 : value.data);
                binding.icon.setImageDrawable(DrawableCompat.wrap(tinted));
                break;
            }
        }
    }

    @Override
    public void release() {
        //empty
    }
}

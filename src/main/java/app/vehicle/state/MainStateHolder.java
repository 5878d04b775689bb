/*
 * Renders a ValueStateItem in one of three layouts chosen by stateViewType: text only, icon with
 * text, or icon only. The title is hidden on every bind. Each case sets the visibility of the
 * icon, value and units views anew, and the icon is resized by the item's position and tinted to
 * match the text. When highlighted is true, colorWarning replaces the normal text colour and icon
 * tint, and unset theme attributes fall back to a fixed colour.
 */
package app.vehicle.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;

import app.list.holder.ItemViewHolder;
import app.model.state.ValueStateItem;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewMainVehicleStateBinding;

/**
 * Холдер главного состояния ТС для списка
 */
public final class MainStateHolder extends ItemViewHolder {


    public final ViewMainVehicleStateBinding binding;

    public MainStateHolder(ViewMainVehicleStateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object element) {
        // Any element other than a ValueStateItem makes this cast throw ClassCastException.
        ValueStateItem item = (ValueStateItem) element;

        binding.title.setVisibility(View.GONE);
        Context context = binding.icon.getContext();
        /* Цвета берутся из темы, при их отсутствии используется -65281 (пурпурный) */
        switch (item.stateViewType) {
            // ONLY_VALUE hides the icon but leaves its drawable and size as they were.
            case ONLY_VALUE: {
                binding.icon.setVisibility(View.GONE);
                binding.value.setVisibility(View.VISIBLE);
                binding.units.setVisibility(View.VISIBLE);

                binding.value.setText(item.value);
                binding.units.setText(item.units);

                TypedValue valueColor = new TypedValue();
                TypedValue unitsColor = new TypedValue();
                // Value and units resolve the same attribute, so they always end up in one colour.
                if (!item.highlighted) {
                    context.getTheme().resolveAttribute(android.R.attr.textColor, valueColor, true);
                    context.getTheme().resolveAttribute(android.R.attr.textColor, unitsColor, true);
                } else {
                    context.getTheme().resolveAttribute(R.attr.colorWarning, valueColor, true);
                    context.getTheme().resolveAttribute(R.attr.colorWarning, unitsColor, true);
                }
                // A data value of 0, from an unset attribute or a colour equal to 0, picks the
                // fallback colour.
                binding.value.setTextColor(valueColor.data == 0 ? -65281 : valueColor.data);
                binding.units.setTextColor(unitsColor.data == 0 ? -65281 : unitsColor.data);
                break;
            }
            case ICON_WITH_VALUE: {
                // The icon is shown first and hidden again just below if the item has no drawable,
                // so the text still appears without it.
                binding.icon.setVisibility(View.VISIBLE);
                binding.value.setVisibility(View.VISIBLE);
                binding.units.setVisibility(View.VISIBLE);

                if (item.icon == null) {
                    binding.icon.setVisibility(View.GONE);
                } else {
                    // position is the icon's side in pixels, so 32 makes it 32 by 32, while 0
                    // keeps the size from the layout.
                    if (!(item.position == 0)) {
                        ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
                        params.width = item.position;
                        params.height = item.position;
                        binding.icon.setLayoutParams(params);
                    }
                    TypedValue iconColor = new TypedValue();
                    // A highlighted item tints the icon with colorWarning to match its text;
                    // otherwise colorMainIconTint is used.
                    if (!item.highlighted) {
                        context.getTheme().resolveAttribute(R.attr.colorMainIconTint, iconColor, true);
                    } else {
                        context.getTheme().resolveAttribute(R.attr.colorWarning, iconColor, true);
                    }
                    // mutate() stops the tint from reaching other drawables that share this
                    // resource's state.
                    Drawable tinted = item.icon.mutate();
                    DrawableCompat.setTint(tinted, iconColor.data == 0 ? -65281 : iconColor.data);
                    binding.icon.setImageDrawable(DrawableCompat.wrap(tinted));
                    binding.icon.setVisibility(View.VISIBLE);
                }

                // The text is set whether or not an icon is present.
                binding.value.setText(item.value);
                binding.units.setText(item.units);

                TypedValue valueColor = new TypedValue();
                TypedValue unitsColor = new TypedValue();
                if (!item.highlighted) {
                    context.getTheme().resolveAttribute(android.R.attr.textColor, valueColor, true);
                    context.getTheme().resolveAttribute(android.R.attr.textColor, unitsColor, true);
                } else {
                    context.getTheme().resolveAttribute(R.attr.colorWarning, valueColor, true);
                    context.getTheme().resolveAttribute(R.attr.colorWarning, unitsColor, true);
                }
                binding.value.setTextColor(valueColor.data == 0 ? -65281 : valueColor.data);
                binding.units.setTextColor(unitsColor.data == 0 ? -65281 : unitsColor.data);
                break;
            }
            case ONLY_ICON: {
                binding.icon.setVisibility(View.VISIBLE);
                // ONLY_ICON hides value and units, so with a null icon all three views end up
                // GONE.
                binding.value.setVisibility(View.GONE);
                binding.units.setVisibility(View.GONE);
                if (item.icon == null) {
                    binding.icon.setVisibility(View.GONE);
                } else {
                    if (!(item.position == 0)) {
                        ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
                        params.width = item.position;
                        params.height = item.position;
                        binding.icon.setLayoutParams(params);
                    }
                    TypedValue iconColor = new TypedValue();
                    if (!item.highlighted) {
                        context.getTheme().resolveAttribute(R.attr.colorMainIconTint, iconColor, true);
                    } else {
                        context.getTheme().resolveAttribute(R.attr.colorWarning, iconColor, true);
                    }
                    Drawable tinted = item.icon.mutate();
                    DrawableCompat.setTint(tinted, iconColor.data == 0 ? -65281 : iconColor.data);
                    binding.icon.setImageDrawable(DrawableCompat.wrap(tinted));
                    binding.icon.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Any other view type changes nothing beyond hiding the title.
            default:
                break;
        }
    }
    @Override
    public void release() {
        //empty
    }
}

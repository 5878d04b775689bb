/*
 * Binds the view_vehicle_configurator_component_palette_item layout, a MaterialCardView root
 * holding an AppCompatImageView with ID background. getRoot and the cardView field return the same
 * card. Either inflate overload inflates the layout and then calls bind, the single place where
 * the binding is constructed.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVehicleConfiguratorComponentPaletteItemBinding implements ViewBinding {
    public final AppCompatImageView background;
    public final MaterialCardView cardView;
    private final MaterialCardView rootView;

    private ViewVehicleConfiguratorComponentPaletteItemBinding(MaterialCardView rootView, AppCompatImageView background, MaterialCardView cardView) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ViewVehicleConfiguratorComponentPaletteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVehicleConfiguratorComponentPaletteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, or through the one-argument overload, which passes a null
        // parent, the returned root is not attached. Attaching uses parent.addView, so true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.view_vehicle_configurator_component_palette_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleConfiguratorComponentPaletteItemBinding bind(View rootView) {
        // A missing background makes bind throw a NullPointerException whose message carries the
        // full resource name of R.id.background.
        AppCompatImageView background = (AppCompatImageView) rootView.findViewById(R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.background)));
        }
        MaterialCardView cardView = (MaterialCardView) rootView;
        return new ViewVehicleConfiguratorComponentPaletteItemBinding((MaterialCardView) rootView, background, cardView);
    }
}

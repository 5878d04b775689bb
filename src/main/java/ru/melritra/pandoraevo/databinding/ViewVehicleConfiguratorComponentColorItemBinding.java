/*
 * Binds the view_vehicle_configurator_component_color_item layout, whose root is a
 * MaterialCardView containing an AppCompatImageView with ID background. The cardView field and
 * getRoot return the same root object. Both inflate overloads inflate the layout and delegate to
 * bind, which builds the binding once the background view is found.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVehicleConfiguratorComponentColorItemBinding implements ViewBinding {
    public final AppCompatImageView background;
    public final MaterialCardView cardView;
    private final MaterialCardView rootView;

    private ViewVehicleConfiguratorComponentColorItemBinding(MaterialCardView rootView, AppCompatImageView background, MaterialCardView cardView) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ViewVehicleConfiguratorComponentColorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVehicleConfiguratorComponentColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params from it. The
        // view is added afterwards only if attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_vehicle_configurator_component_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleConfiguratorComponentColorItemBinding bind(View rootView) {
        AppCompatImageView background = (AppCompatImageView) rootView.findViewById(R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.background)));
        }
        // This cast requires the layout root to be a MaterialCardView.
        MaterialCardView cardView = (MaterialCardView) rootView;
        return new ViewVehicleConfiguratorComponentColorItemBinding((MaterialCardView) rootView, background, cardView);
    }
}

/*
 * Binds the view_vehicle_configurator_menu_item layout, a MaterialCardView root with a
 * RelativeLayout background, an AppCompatImageView icon and an AppCompatTextView title. The
 * inflate overloads inflate the layout and delegate to bind. bind checks the three children in
 * order and returns a binding only if each one is present; cardView and getRoot give the same
 * root.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVehicleConfiguratorMenuItemBinding implements ViewBinding {
    public final RelativeLayout background;
    public final MaterialCardView cardView;
    public final AppCompatImageView icon;
    private final MaterialCardView rootView;
    public final AppCompatTextView title;

    private ViewVehicleConfiguratorMenuItemBinding(MaterialCardView rootView, RelativeLayout background, MaterialCardView cardView, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ViewVehicleConfiguratorMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVehicleConfiguratorMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take its layout params from
        // that parent.
        View root = inflater.inflate(R.layout.view_vehicle_configurator_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleConfiguratorMenuItemBinding bind(View rootView) {
        // Before each lookup, id is set to the ID being searched. So if only title is missing, the
        // fall-through reaches the throw with id equal to R.id.title.
        int id = R.id.background;
        RelativeLayout background = (RelativeLayout) rootView.findViewById(R.id.background);
        if (background != null) {
            // Casting the root after the background check means it must be a MaterialCardView;
            // otherwise a ClassCastException is thrown here rather than a missing-view error.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(R.id.icon);
            if (icon != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) rootView.findViewById(R.id.title);
                if (title != null) {
                    return new ViewVehicleConfiguratorMenuItemBinding((MaterialCardView) rootView, background, cardView, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

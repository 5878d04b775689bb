/*
 * Binds the view_vehicle_configurator_component_menu_item layout: a MaterialCardView root with a
 * RelativeLayout background, an icon image and a title text view. The inflate overloads produce
 * the hierarchy and pass it to bind. bind requires all three children and exposes the root twice,
 * through getRoot and through the cardView field.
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

public final class ViewVehicleConfiguratorComponentMenuItemBinding implements ViewBinding {
    public final RelativeLayout background;
    public final MaterialCardView cardView;
    public final AppCompatImageView icon;
    private final MaterialCardView rootView;
    public final AppCompatTextView title;

    private ViewVehicleConfiguratorComponentMenuItemBinding(MaterialCardView rootView, RelativeLayout background, MaterialCardView cardView, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ViewVehicleConfiguratorComponentMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVehicleConfiguratorComponentMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_vehicle_configurator_component_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleConfiguratorComponentMenuItemBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception after the nested ifs names the first
        // missing view. For example, with background found but icon absent, id is R.id.icon when
        // the checks fall through.
        int id = R.id.background;
        RelativeLayout background = (RelativeLayout) rootView.findViewById(R.id.background);
        if (background != null) {
            // The root is cast only after background is found, so a missing background is reported
            // before a root of the wrong type can fail the cast.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(R.id.icon);
            if (icon != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) rootView.findViewById(R.id.title);
                if (title != null) {
                    return new ViewVehicleConfiguratorComponentMenuItemBinding((MaterialCardView) rootView, background, cardView, icon, title);
                }
            }
        }
        // Every successful path returns inside the nested ifs, so this line runs only when a
        // lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

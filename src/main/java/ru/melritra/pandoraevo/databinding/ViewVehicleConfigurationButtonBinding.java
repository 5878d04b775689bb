/*
 * Binds the view_vehicle_configuration_button layout, a RelativeLayout root holding an
 * AppCompatImageView with ID icon. The root is exposed both by getRoot and by the public field
 * parent, which is the same object. Inflation always goes through bind, which throws a
 * NullPointerException naming the icon ID when that view is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVehicleConfigurationButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView icon;
    public final RelativeLayout parent;

    private ViewVehicleConfigurationButtonBinding(RelativeLayout rootView, AppCompatImageView icon, RelativeLayout parent) {
        this.rootView = rootView;
        this.icon = icon;
        this.parent = parent;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewVehicleConfigurationButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVehicleConfigurationButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_vehicle_configuration_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVehicleConfigurationButtonBinding bind(View rootView) {
        // The icon lookup comes before the cast of the root, so a layout missing the icon reports
        // that first. A root that is not a RelativeLayout then fails with a ClassCastException at
        // the cast.
        AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
        }
        RelativeLayout parent = (RelativeLayout) rootView;
        return new ViewVehicleConfigurationButtonBinding((RelativeLayout) rootView, icon, parent);
    }
}

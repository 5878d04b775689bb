/*
 * Binds the icon, title, units and value views of the view_device_history_event_state_item layout,
 * whose root is a RelativeLayout. inflate inflates the layout detached, adds it to the parent on
 * request, and passes the root to bind, which builds the object only when all four children are
 * found.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceHistoryEventStateItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final AppCompatTextView units;

    public final AppCompatTextView value;

    private ViewDeviceHistoryEventStateItemBinding(RelativeLayout rootView, AppCompatImageView icon,
            AppCompatTextView title, AppCompatTextView units, AppCompatTextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.units = units;
        this.value = value;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no LayoutParams are created for the root and the view comes back
     * unattached.
     */
    public static ViewDeviceHistoryEventStateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDeviceHistoryEventStateItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_device_history_event_state_item, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDeviceHistoryEventStateItemBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks here with id naming the absent view; the return below runs only
        // when all four were found.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.units;
            AppCompatTextView units = rootView.findViewById(id);
            if (units == null) {
                break missingId;
            }

            id = R.id.value;
            AppCompatTextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after every lookup, so a missing view is reported
            // first and a wrong root type throws ClassCastException only when all four ids are
            // present.
            return new ViewDeviceHistoryEventStateItemBinding((RelativeLayout) rootView, icon, title, units, value);
        }
        // Example: if units is missing, icon and title pass, id is left as R.id.units, and the
        // message ends with a name of the form package:id/units.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

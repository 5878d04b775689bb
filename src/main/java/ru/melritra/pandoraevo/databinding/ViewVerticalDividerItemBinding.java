/*
 * Binds the view_vertical_divider_item layout, whose RelativeLayout root is the only view it
 * references, exposed both by getRoot and as the container field. The inflate overloads inflate
 * the layout and pass the root to bind, which performs no child lookups.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewVerticalDividerItemBinding implements ViewBinding {
    public final RelativeLayout container;
    private final RelativeLayout rootView;

    private ViewVerticalDividerItemBinding(RelativeLayout rootView, RelativeLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewVerticalDividerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVerticalDividerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_vertical_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVerticalDividerItemBinding bind(View rootView) {
        // With no child to find, this null check is the only validation. A null rootView throws a
        // NullPointerException with message rootView, and a root of another type fails the cast
        // with a ClassCastException.
        if (rootView != null) {
            RelativeLayout container = (RelativeLayout) rootView;
            return new ViewVerticalDividerItemBinding((RelativeLayout) rootView, container);
        }
        throw new NullPointerException("rootView");
    }
}

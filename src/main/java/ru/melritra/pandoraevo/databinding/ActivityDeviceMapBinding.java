/*
 * Wraps the device map activity layout in a binding whose final fields hold the app bar, fragment
 * container, root and a nested auto-scroll toolbar binding. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child, binds the toolbar and
 * builds the immutable instance. A missing child ends in an exception naming its id.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.melritra.pandoraevo.R;

public final class ActivityDeviceMapBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The root view itself, because bind casts the root rather than finding a child.
     */
    @NonNull
    public final CoordinatorLayout rootContainer;

    /**
     * An AutoScrollToolbarBinding, not the plain toolbar binding, so the included toolbar's views
     * are reached through that type.
     */
    @NonNull
    public final AutoScrollToolbarBinding toolbar;

    private ActivityDeviceMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout fragmentContainer,
            @NonNull CoordinatorLayout rootContainer, @NonNull AutoScrollToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only shapes layout params; attaching happens below when
        // asked, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceMapBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // A plain cast, so a root of another type throws ClassCastException here rather than
            // the missing-view error.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            AutoScrollToolbarBinding binding_toolbar = AutoScrollToolbarBinding.bind(toolbar);

            return new ActivityDeviceMapBinding((CoordinatorLayout) rootView, appbarLayout,
                    fragmentContainer, rootContainer, binding_toolbar);
        }
        // Only reached by a break, so id is the first failed lookup; with no fragmentContainer the
        // message ends in a name of the form package:id/fragmentContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the 3D state check layout in a binding whose final fields hold its custom toolbar, back
 * image, state list and vehicle area. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds each child in a fixed order and builds the immutable instance. Unlike the
 * activity bindings with a standard toolbar, this one has no nested binding: every field is a
 * plain view. The first required child missing in the lookup order is named in an exception.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ActivityCheck3dStateBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * A plain RelativeLayout used as the toolbar, so it has no nested binding of its own.
     */
    @NonNull
    public final RelativeLayout customToolbar;

    @NonNull
    public final RecyclerView mainStateRecyclerView;

    /**
     * The same object as the root view, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final CoordinatorLayout rootContainer;

    @NonNull
    public final FrameLayout vehicleContainer;

    @NonNull
    public final RelativeLayout vehicleLayout;

    private ActivityCheck3dStateBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView back, @NonNull RelativeLayout customToolbar,
            @NonNull RecyclerView mainStateRecyclerView,
            @NonNull CoordinatorLayout rootContainer, @NonNull FrameLayout vehicleContainer,
            @NonNull RelativeLayout vehicleLayout) {
        this.rootView = rootView;
        this.back = back;
        this.customToolbar = customToolbar;
        this.mainStateRecyclerView = mainStateRecyclerView;
        this.rootContainer = rootContainer;
        this.vehicleContainer = vehicleContainer;
        this.vehicleLayout = vehicleLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheck3dStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheck3dStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets a parent supply layout params
        // without the inflater attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_check_3d_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheck3dStateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            RelativeLayout customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.mainStateRecyclerView;
            RecyclerView mainStateRecyclerView = rootView.findViewById(id);
            if (mainStateRecyclerView == null) {
                break missingId;
            }

            // A plain cast, so a root that is not a CoordinatorLayout throws ClassCastException
            // here, before the vehicle views are checked.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.vehicleContainer;
            FrameLayout vehicleContainer = rootView.findViewById(id);
            if (vehicleContainer == null) {
                break missingId;
            }

            id = R.id.vehicleLayout;
            RelativeLayout vehicleLayout = rootView.findViewById(id);
            if (vehicleLayout == null) {
                break missingId;
            }

            return new ActivityCheck3dStateBinding((CoordinatorLayout) rootView, back, customToolbar,
                    mainStateRecyclerView, rootContainer, vehicleContainer, vehicleLayout);
        }
        // Only reached by a break; getResourceName turns the id into a name of the form
        // package:id/entry, which the exception message then shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

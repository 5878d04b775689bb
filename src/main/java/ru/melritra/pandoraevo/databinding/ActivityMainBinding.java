/*
 * Binds the main screen layout: a ConstraintLayout root holding a FrameLayout with id
 * fragmentContainer and a TabLayout with id tabControlLayout. inflate builds
 * R.layout.activity_main and hands the tree to bind. bind looks up the two child views in that
 * order and reuses the root as rootContainer, then builds an instance whose three view fields are
 * all non-null.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.melritra.pandoraevo.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TabLayout tabControlLayout;

    private ActivityMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ConstraintLayout rootContainer,
            @NonNull TabLayout tabControlLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
        this.tabControlLayout = tabControlLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
        // Parent, if any, lends only layout params here. Attaching happens by hand below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast sits between the two lookups. With a non-ConstraintLayout root and
            // tabControlLayout missing, the result is a ClassCastException, not the missing-view
            // message.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.tabControlLayout;
            TabLayout tabControlLayout = rootView.findViewById(id);
            if (tabControlLayout == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainer,
                    rootContainer, tabControlLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the Bluetooth device selection screen: a LinearLayout root with an app bar, a FrameLayout
 * with id fragmentContainer, and a toolbar wrapped in ToolbarBinding. inflate builds
 * R.layout.activity_select_bluetooth_device and hands the tree to bind. bind checks the ids in the
 * order appbarLayout, fragmentContainer, toolbar, and reuses the root as rootContainer between the
 * second and third lookups.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.melritra.pandoraevo.R;

public final class ActivitySelectBluetoothDeviceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout rootContainer;

    /**
     * A binding over the view with id toolbar, from ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivitySelectBluetoothDeviceBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull FrameLayout fragmentContainer,
            @NonNull LinearLayout rootContainer,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes only layout params during inflation. The root is attached afterward
        // by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_bluetooth_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBluetoothDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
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

            // A non-LinearLayout root throws ClassCastException here, before the toolbar is looked
            // up.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after the toolbar view has passed its null check.
            ToolbarBinding bindertoolbar = ToolbarBinding.bind(toolbar);

            return new ActivitySelectBluetoothDeviceBinding((LinearLayout) rootView, appbarLayout,
                    fragmentContainer, rootContainer, bindertoolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the manual Bluetooth scan screen: a CoordinatorLayout root with an app bar, a
 * RelativeLayout content area, a RecyclerView and a toolbar. inflate builds
 * R.layout.activity_scan_bluetooth_devices_manual and passes the tree to bind. bind looks up
 * appbarLayout, contentView and recyclerView in that order, casts the root into rootContainer,
 * then finds the toolbar view and wraps it in ToolbarBinding. Each field of a returned instance is
 * non-null, and rootContainer and rootView are the same object.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.melritra.pandoraevo.R;

public final class ActivityScanBluetoothDevicesManualBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout rootContainer;

    /**
     * A binding over the view with id toolbar, made by ToolbarBinding.bind rather than kept as the
     * raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityScanBluetoothDevicesManualBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull RelativeLayout contentView,
            @NonNull RecyclerView recyclerView,
            @NonNull CoordinatorLayout rootContainer,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBluetoothDevicesManualBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBluetoothDevicesManualBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. A parent must be given
        // whenever attachToParent is true, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_scan_bluetooth_devices_manual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBluetoothDevicesManualBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.contentView;
            RelativeLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast comes before the toolbar lookup, so a root that is not a CoordinatorLayout
            // throws ClassCastException even when toolbar is also missing.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            // Found as a plain View and checked for null first, so a missing toolbar is reported
            // under its own id before ToolbarBinding.bind is called.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding bindertoolbar = ToolbarBinding.bind(toolbar);

            return new ActivityScanBluetoothDevicesManualBinding((CoordinatorLayout) rootView,
                    appbarLayout, contentView, recyclerView, rootContainer, bindertoolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

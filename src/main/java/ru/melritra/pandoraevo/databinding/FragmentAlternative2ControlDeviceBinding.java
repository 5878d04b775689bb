/*
 * Holds typed references to the views of the fragment_alternative2_control_device layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, which can also be called directly
 * on an inflated root. bind resolves each required child by id and builds the instance through the
 * private constructor, or throws naming the first id it could not find. Unlike the child views,
 * the field constraint is not looked up: it is the root itself, so it and getRoot return the same
 * object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar.RadarCircleProgressBar;

/**
 * All fields are final and filled in one bind call, so they always describe the same view tree.
 */
public final class FragmentAlternative2ControlDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView additionalStateRecyclerView;

    @NonNull
    public final AppCompatImageView commandImage;

    @NonNull
    public final ContentLoadingProgressBar commandSendingProgress;

    /**
     * Same object as rootView; bind fills it by casting the root, not by searching for an id.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final RelativeLayout controlLayout;

    @NonNull
    public final RecyclerView controlRecyclerView;

    /**
     * Guidelines draw nothing on screen, but they are looked up like any other child, so they must
     * also be present under the root or bind throws.
     */
    @NonNull
    public final Guideline horizontalCenter;

    @NonNull
    public final View loadingBackground;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final AppCompatImageView mainStateIcon;

    @NonNull
    public final RecyclerView mainStateRecyclerView;

    @NonNull
    public final AppCompatImageView mapIcon;

    @NonNull
    public final RadarCircleProgressBar progress;

    @NonNull
    public final FloatingActionButton resetCamera;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final RelativeLayout statusPanel;

    @NonNull
    public final AppCompatTextView subStatus;

    @NonNull
    public final FrameLayout vehicleContainer;

    @NonNull
    public final Guideline verticalControlLine;

    @NonNull
    public final Guideline verticalVehicleLine;

    /**
     * Argument order matters because bind passes views by position: three parameters share the
     * RecyclerView type and three share the Guideline type, so swapping two of them still compiles
     * but puts the wrong view in the wrong field.
     */
    private FragmentAlternative2ControlDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView additionalStateRecyclerView, @NonNull AppCompatImageView commandImage,
            @NonNull ContentLoadingProgressBar commandSendingProgress, @NonNull ConstraintLayout constraint,
            @NonNull RelativeLayout controlLayout, @NonNull RecyclerView controlRecyclerView,
            @NonNull Guideline horizontalCenter, @NonNull View loadingBackground,
            @NonNull RelativeLayout loadingLayout, @NonNull AppCompatImageView mainStateIcon,
            @NonNull RecyclerView mainStateRecyclerView, @NonNull AppCompatImageView mapIcon,
            @NonNull RadarCircleProgressBar progress, @NonNull FloatingActionButton resetCamera,
            @NonNull AppCompatTextView status, @NonNull RelativeLayout statusPanel,
            @NonNull AppCompatTextView subStatus, @NonNull FrameLayout vehicleContainer,
            @NonNull Guideline verticalControlLine, @NonNull Guideline verticalVehicleLine) {
        this.rootView = rootView;
        this.additionalStateRecyclerView = additionalStateRecyclerView;
        this.commandImage = commandImage;
        this.commandSendingProgress = commandSendingProgress;
        this.constraint = constraint;
        this.controlLayout = controlLayout;
        this.controlRecyclerView = controlRecyclerView;
        this.horizontalCenter = horizontalCenter;
        this.loadingBackground = loadingBackground;
        this.loadingLayout = loadingLayout;
        this.mainStateIcon = mainStateIcon;
        this.mainStateRecyclerView = mainStateRecyclerView;
        this.mapIcon = mapIcon;
        this.progress = progress;
        this.resetCamera = resetCamera;
        this.status = status;
        this.statusPanel = statusPanel;
        this.subStatus = subStatus;
        this.vehicleContainer = vehicleContainer;
        this.verticalControlLine = verticalControlLine;
        this.verticalVehicleLine = verticalVehicleLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlternative2ControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout parameters declared on the root in XML are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlternative2ControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true, the root is added
        // below with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_alternative2_control_device, parent, false);
        if (attachToParent) {
        parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View, but the root must be a ConstraintLayout, since it is cast twice below.
     */
    @NonNull
    public static FragmentAlternative2ControlDeviceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
        // Worked case: if additionalStateRecyclerView is present and commandImage is absent, the
        // second lookup breaks out with id equal to R.id.commandImage, and every later lookup is
        // skipped.
        id = R.id.additionalStateRecyclerView;
        RecyclerView additionalStateRecyclerView = rootView.findViewById(id);
        if (additionalStateRecyclerView == null) {
        break missingId;
        }

        id = R.id.commandImage;
        AppCompatImageView commandImage = rootView.findViewById(id);
        if (commandImage == null) {
        break missingId;
        }

        id = R.id.commandSendingProgress;
        ContentLoadingProgressBar commandSendingProgress = rootView.findViewById(id);
        if (commandSendingProgress == null) {
        break missingId;
        }

        // Cast without a null check because rootView is the argument itself; since this sits
        // between lookups, a root of another type throws ClassCastException here, before any later
        // view is checked.
        ConstraintLayout constraint = (ConstraintLayout) rootView;

        id = R.id.controlLayout;
        RelativeLayout controlLayout = rootView.findViewById(id);
        if (controlLayout == null) {
        break missingId;
        }

        id = R.id.controlRecyclerView;
        RecyclerView controlRecyclerView = rootView.findViewById(id);
        if (controlRecyclerView == null) {
        break missingId;
        }

        id = R.id.horizontalCenter;
        Guideline horizontalCenter = rootView.findViewById(id);
        if (horizontalCenter == null) {
        break missingId;
        }

        id = R.id.loadingBackground;
        View loadingBackground = rootView.findViewById(id);
        if (loadingBackground == null) {
        break missingId;
        }

        id = R.id.loadingLayout;
        RelativeLayout loadingLayout = rootView.findViewById(id);
        if (loadingLayout == null) {
        break missingId;
        }

        id = R.id.mainStateIcon;
        AppCompatImageView mainStateIcon = rootView.findViewById(id);
        if (mainStateIcon == null) {
        break missingId;
        }

        id = R.id.mainStateRecyclerView;
        RecyclerView mainStateRecyclerView = rootView.findViewById(id);
        if (mainStateRecyclerView == null) {
        break missingId;
        }

        id = R.id.mapIcon;
        AppCompatImageView mapIcon = rootView.findViewById(id);
        if (mapIcon == null) {
        break missingId;
        }

        id = R.id.progress;
        // findViewById is generic, so a view of another class under this id raises
        // ClassCastException on assignment instead of taking the break.
        RadarCircleProgressBar progress = rootView.findViewById(id);
        if (progress == null) {
        break missingId;
        }

        id = R.id.resetCamera;
        FloatingActionButton resetCamera = rootView.findViewById(id);
        if (resetCamera == null) {
        break missingId;
        }

        id = R.id.status;
        AppCompatTextView status = rootView.findViewById(id);
        if (status == null) {
        break missingId;
        }

        id = R.id.statusPanel;
        RelativeLayout statusPanel = rootView.findViewById(id);
        if (statusPanel == null) {
        break missingId;
        }

        id = R.id.subStatus;
        AppCompatTextView subStatus = rootView.findViewById(id);
        if (subStatus == null) {
        break missingId;
        }

        id = R.id.vehicleContainer;
        FrameLayout vehicleContainer = rootView.findViewById(id);
        if (vehicleContainer == null) {
        break missingId;
        }

        id = R.id.verticalControlLine;
        Guideline verticalControlLine = rootView.findViewById(id);
        if (verticalControlLine == null) {
        break missingId;
        }

        id = R.id.verticalVehicleLine;
        Guideline verticalVehicleLine = rootView.findViewById(id);
        if (verticalVehicleLine == null) {
        break missingId;
        }

        // Passes constraint and a second cast of rootView, so the root reaches the constructor
        // twice under two names.
        return new FragmentAlternative2ControlDeviceBinding((ConstraintLayout) rootView, additionalStateRecyclerView,
                commandImage, commandSendingProgress, constraint, controlLayout, controlRecyclerView,
                horizontalCenter, loadingBackground, loadingLayout, mainStateIcon, mainStateRecyclerView, mapIcon,
                progress, resetCamera, status, statusPanel, subStatus, vehicleContainer, verticalControlLine,
                verticalVehicleLine);
        }
        // getResourceName gives the package-qualified name, for example one ending in
        // id/vehicleContainer when that view is absent, which makes layout mismatches readable in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

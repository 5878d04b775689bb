/*
 * Holds typed references to the views of the fragment_alternative_control_device layout, whose
 * root must be a ConstraintLayout. Instances come only from bind, which looks up each required
 * child by id below a given root and fails on the first one that is absent. The two inflate
 * methods first build the view tree from the layout and then hand its root to bind. Once built, a
 * binding never changes: every field is final and set once by the private constructor, and getRoot
 * returns the same root that bind received.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar.RadarCircleProgressBar;

/**
 * Implements ViewBinding, so getRoot is the one member the interface requires; the other views are
 * public final fields that callers read directly.
 */
public final class FragmentAlternativeControlDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalStateRecyclerView;

  @NonNull
  public final AppCompatImageView closeControlLayout;

  @NonNull
  public final AppCompatImageView commandImage;

  @NonNull
  public final ContentLoadingProgressBar commandSendingProgress;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MaterialButton controlButton;

  @NonNull
  public final MaterialCardView controlCardView;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final RecyclerView controlRecyclerView;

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
  public final FloatingActionButton mapIcon;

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

  private FragmentAlternativeControlDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalStateRecyclerView,
      @NonNull AppCompatImageView closeControlLayout, @NonNull AppCompatImageView commandImage,
      @NonNull ContentLoadingProgressBar commandSendingProgress,
      @NonNull ConstraintLayout constraint, @NonNull MaterialButton controlButton,
      @NonNull MaterialCardView controlCardView, @NonNull ConstraintLayout controlLayout,
      @NonNull RecyclerView controlRecyclerView, @NonNull Guideline horizontalCenter,
      @NonNull View loadingBackground, @NonNull RelativeLayout loadingLayout,
      @NonNull AppCompatImageView mainStateIcon, @NonNull RecyclerView mainStateRecyclerView,
      @NonNull FloatingActionButton mapIcon, @NonNull RadarCircleProgressBar progress,
      @NonNull FloatingActionButton resetCamera, @NonNull AppCompatTextView status,
      @NonNull RelativeLayout statusPanel, @NonNull AppCompatTextView subStatus,
      @NonNull FrameLayout vehicleContainer, @NonNull Guideline verticalControlLine,
      @NonNull Guideline verticalVehicleLine) {
    this.rootView = rootView;
    this.additionalStateRecyclerView = additionalStateRecyclerView;
    this.closeControlLayout = closeControlLayout;
    this.commandImage = commandImage;
    this.commandSendingProgress = commandSendingProgress;
    this.constraint = constraint;
    this.controlButton = controlButton;
    this.controlCardView = controlCardView;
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

  /**
   * Runs 22 findViewById lookups in a fixed order, then casts the root for the remaining two
   * fields; it either returns a fully bound instance or throws.
   */
  @NonNull
  public static FragmentAlternativeControlDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup shares one failure exit: success returns from inside the block, so the
    // statements after it run only when some break was taken.
    missingId: {
      // Each step assigns id before its lookup, so at a break id names exactly the view that
      // failed. For example, if both status and subStatus are absent, the break after the status
      // lookup fires first and the message names status.
      id = R.id.additionalStateRecyclerView;
      RecyclerView additionalStateRecyclerView = rootView.findViewById(id);
      if (additionalStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeControlLayout;
      AppCompatImageView closeControlLayout = rootView.findViewById(id);
      if (closeControlLayout == null) {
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

      // A plain cast with no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups and before any later one.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.controlButton;
      MaterialButton controlButton = rootView.findViewById(id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.controlCardView;
      MaterialCardView controlCardView = rootView.findViewById(id);
      if (controlCardView == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = rootView.findViewById(id);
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
      FloatingActionButton mapIcon = rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.progress;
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

      // The root is cast again for the rootView field, giving the same object already stored in
      // constraint.
      return new FragmentAlternativeControlDeviceBinding((ConstraintLayout) rootView,
          additionalStateRecyclerView, closeControlLayout, commandImage, commandSendingProgress,
          constraint, controlButton, controlCardView, controlLayout, controlRecyclerView,
          horizontalCenter, loadingBackground, loadingLayout, mainStateIcon, mainStateRecyclerView,
          mapIcon, progress, resetCamera, status, statusPanel, subStatus, vehicleContainer,
          verticalControlLine, verticalVehicleLine);
    }
    // The id still holds the value from the failed lookup. It is turned into its full resource
    // name, such as "ru.melritra.pandoraevo:id/status", so the message names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name rather than a null
    // return, so callers never receive a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAlternativeControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached anywhere and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlternativeControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then be handed the wrong view. The parent is still passed
    // so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.fragment_alternative_control_device, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root. A true flag with a
    // null parent would fail at addView, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the exception comes only
    // after the tree has already been added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, the same instance as the public constraint field.
    return rootView;
  }
}

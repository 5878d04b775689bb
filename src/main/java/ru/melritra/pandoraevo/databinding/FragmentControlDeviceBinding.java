/*
 * Holds typed references to the views of the device control screen that this binding requires,
 * from recycler lists and the toolbar down to layout guidelines. inflate builds the tree from
 * fragment_control_device and hands the root to bind. bind looks up 24 views one by one, in
 * alphabetical order of their ids, and calls the private constructor only when all of them are
 * present; the constructor copies them into final fields. The first absent id aborts binding with
 * a NullPointerException naming it, so a layout edit that drops or renames one of these ids fails
 * here, not at a later field access.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar.RadarCircleProgressBar;

public final class FragmentControlDeviceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the ConstraintLayout class that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalStateRecyclerView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView commandImage;

  @NonNull
  public final ContentLoadingProgressBar commandSendingProgress;

  @NonNull
  public final AppCompatImageView connectStatus;

  @NonNull
  public final RecyclerView controlRecyclerView;

  @NonNull
  public final AppCompatTextView deviceName;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still required: bind
   * fails if this id is absent from the layout.
   */
  @NonNull
  public final Guideline horizontalCenter;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View loadingBackground;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final AppCompatImageView mainStateIcon;

  @NonNull
  public final RecyclerView mainStateRecyclerView;

  @NonNull
  public final AppCompatImageView mapIcon;

  /**
   * bind accepts the view under this id only if it is this class or a subclass; otherwise the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final RadarCircleProgressBar progress;

  @NonNull
  public final FloatingActionButton resetCamera;

  @NonNull
  public final AppCompatImageView selectConnectionModeIcon;

  @NonNull
  public final AppCompatImageView selectDeviceIcon;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView subStatus;

  @NonNull
  public final LinearLayout titleDeviceLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout vehicleContainer;

  @NonNull
  public final Guideline verticalControlLine;

  @NonNull
  public final Guideline verticalVehicleLine;

  /**
   * Parameters arrive in the same order that bind finds the views. Several share a type (three
   * RecyclerViews, five AppCompatImageViews, three Guidelines), so swapping two arguments in bind
   * would compile and quietly store views in the wrong fields; the call in bind must keep this
   * order.
   */
  private FragmentControlDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalStateRecyclerView, @NonNull AppBarLayout appbarLayout,
      @NonNull AppCompatImageView commandImage,
      @NonNull ContentLoadingProgressBar commandSendingProgress,
      @NonNull AppCompatImageView connectStatus, @NonNull RecyclerView controlRecyclerView,
      @NonNull AppCompatTextView deviceName, @NonNull Guideline horizontalCenter,
      @NonNull View loadingBackground, @NonNull FrameLayout loadingLayout,
      @NonNull AppCompatImageView mainStateIcon, @NonNull RecyclerView mainStateRecyclerView,
      @NonNull AppCompatImageView mapIcon, @NonNull RadarCircleProgressBar progress,
      @NonNull FloatingActionButton resetCamera,
      @NonNull AppCompatImageView selectConnectionModeIcon,
      @NonNull AppCompatImageView selectDeviceIcon, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView subStatus, @NonNull LinearLayout titleDeviceLayout,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout vehicleContainer,
      @NonNull Guideline verticalControlLine, @NonNull Guideline verticalVehicleLine) {
    this.rootView = rootView;
    this.additionalStateRecyclerView = additionalStateRecyclerView;
    this.appbarLayout = appbarLayout;
    this.commandImage = commandImage;
    this.commandSendingProgress = commandSendingProgress;
    this.connectStatus = connectStatus;
    this.controlRecyclerView = controlRecyclerView;
    this.deviceName = deviceName;
    this.horizontalCenter = horizontalCenter;
    this.loadingBackground = loadingBackground;
    this.loadingLayout = loadingLayout;
    this.mainStateIcon = mainStateIcon;
    this.mainStateRecyclerView = mainStateRecyclerView;
    this.mapIcon = mapIcon;
    this.progress = progress;
    this.resetCamera = resetCamera;
    this.selectConnectionModeIcon = selectConnectionModeIcon;
    this.selectDeviceIcon = selectDeviceIcon;
    this.status = status;
    this.subStatus = subStatus;
    this.titleDeviceLayout = titleDeviceLayout;
    this.toolbar = toolbar;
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
  public static FragmentControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false makes inflate return the layout root itself,
    // which bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_control_device, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers wanting attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the first view not found. For
    // example, if mapIcon and toolbar are both missing, the lookups stop at mapIcon, the
    // thirteenth, and only mapIcon is reported.
    missingId: {
      id = R.id.additionalStateRecyclerView;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // local's type on assignment, so a view of some other class under this id throws
      // ClassCastException rather than breaking out to the missing-id message.
      RecyclerView additionalStateRecyclerView = rootView.findViewById(id);
      if (additionalStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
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

      id = R.id.connectStatus;
      AppCompatImageView connectStatus = rootView.findViewById(id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.controlRecyclerView;
      RecyclerView controlRecyclerView = rootView.findViewById(id);
      if (controlRecyclerView == null) {
        break missingId;
      }

      id = R.id.deviceName;
      AppCompatTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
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
      FrameLayout loadingLayout = rootView.findViewById(id);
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
      RadarCircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resetCamera;
      FloatingActionButton resetCamera = rootView.findViewById(id);
      if (resetCamera == null) {
        break missingId;
      }

      id = R.id.selectConnectionModeIcon;
      AppCompatImageView selectConnectionModeIcon = rootView.findViewById(id);
      if (selectConnectionModeIcon == null) {
        break missingId;
      }

      id = R.id.selectDeviceIcon;
      AppCompatImageView selectDeviceIcon = rootView.findViewById(id);
      if (selectDeviceIcon == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subStatus;
      AppCompatTextView subStatus = rootView.findViewById(id);
      if (subStatus == null) {
        break missingId;
      }

      id = R.id.titleDeviceLayout;
      LinearLayout titleDeviceLayout = rootView.findViewById(id);
      if (titleDeviceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here. The arguments follow the constructor's parameter order exactly.
      return new FragmentControlDeviceBinding((ConstraintLayout) rootView,
          additionalStateRecyclerView, appbarLayout, commandImage, commandSendingProgress,
          connectStatus, controlRecyclerView, deviceName, horizontalCenter, loadingBackground,
          loadingLayout, mainStateIcon, mainStateRecyclerView, mapIcon, progress, resetCamera,
          selectConnectionModeIcon, selectDeviceIcon, status, subStatus, titleDeviceLayout, toolbar,
          vehicleContainer, verticalControlLine, verticalVehicleLine);
    }
    // getResourceName expands the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids after the missing one are never checked, so fixing the reported id may reveal another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the vehicle configuration screen. inflate loads
 * R.layout.fragment_configure_vehicle and bind looks up nine required child views inside its
 * ConstraintLayout root: three FloatingActionButtons, three Guidelines, a RecyclerView, a
 * LinearLayout and a FrameLayout. If every lookup succeeds, they go to the private constructor and
 * are stored in public final fields. Otherwise a NullPointerException names the first missing id.
 * Callers take the root from getRoot and reach the buttons, list and guides through the fields.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentConfigureVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final RecyclerView controlRecyclerView;

  @NonNull
  public final FloatingActionButton finishButton;

  /**
   * Guidelines are zero-size helper views inside the ConstraintLayout. Holding them lets callers
   * read or move a guide, together with every view constrained to it, at runtime.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final FloatingActionButton resetCamera;

  @NonNull
  public final FloatingActionButton saveCamera;

  @NonNull
  public final FrameLayout vehicleContainer;

  @NonNull
  public final Guideline verticalControlLine;

  @NonNull
  public final Guideline verticalControlLine80;

  /**
   * Only bind calls this. The three FloatingActionButton and three Guideline arguments share
   * types, so their order must match the parameter list or the fields get swapped views without
   * any compile error.
   */
  private FragmentConfigureVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlLayout, @NonNull RecyclerView controlRecyclerView,
      @NonNull FloatingActionButton finishButton, @NonNull Guideline horizontalCenter,
      @NonNull FloatingActionButton resetCamera, @NonNull FloatingActionButton saveCamera,
      @NonNull FrameLayout vehicleContainer, @NonNull Guideline verticalControlLine,
      @NonNull Guideline verticalControlLine80) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.controlRecyclerView = controlRecyclerView;
    this.finishButton = finishButton;
    this.horizontalCenter = horizontalCenter;
    this.resetCamera = resetCamera;
    this.saveCamera = saveCamera;
    this.vehicleContainer = vehicleContainer;
    this.verticalControlLine = verticalControlLine;
    this.verticalControlLine80 = verticalControlLine80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigureVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment stays false, so the ConstraintLayout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_configure_vehicle, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureVehicleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, and the first null ends the block with its id. For example, if
    // verticalControlLine80 alone is missing, the eight earlier lookups succeed and the error
    // names that guide.
    missingId: {
      id = R.id.controlLayout;
      LinearLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.controlRecyclerView;
      RecyclerView controlRecyclerView = rootView.findViewById(id);
      if (controlRecyclerView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      FloatingActionButton finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.horizontalCenter;
      Guideline horizontalCenter = rootView.findViewById(id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.resetCamera;
      FloatingActionButton resetCamera = rootView.findViewById(id);
      if (resetCamera == null) {
        break missingId;
      }

      id = R.id.saveCamera;
      FloatingActionButton saveCamera = rootView.findViewById(id);
      if (saveCamera == null) {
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

      id = R.id.verticalControlLine80;
      Guideline verticalControlLine80 = rootView.findViewById(id);
      if (verticalControlLine80 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentConfigureVehicleBinding((ConstraintLayout) rootView, controlLayout,
          controlRecyclerView, finishButton, horizontalCenter, resetCamera, saveCamera,
          vehicleContainer, verticalControlLine, verticalControlLine80);
    }
    // The resource name makes the message name the missing view instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

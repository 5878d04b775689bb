/*
 * Binds the vehicle model selector screen, whose fragment_vehicle_model_selector layout has a
 * ConstraintLayout root holding one RecyclerView; inflate builds it and bind finds the list by ID.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentVehicleModelSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVehicleModelSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleModelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleModelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_model_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleModelSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses R.id.recycler_view even though the field is named recyclerView, so
      // renaming the ID in the layout must be matched here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentVehicleModelSelectorBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when the list is absent, so the message always names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

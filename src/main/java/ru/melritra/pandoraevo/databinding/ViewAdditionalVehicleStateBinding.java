/*
 * Wraps the view_additional_vehicle_state layout: a RelativeLayout root with one required image
 * child, exposed as icon. Both inflate paths end in bind, which finds that child or throws with
 * its resource name.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewAdditionalVehicleStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Private; instances come only from bind, after icon has been found.
   */
  private ViewAdditionalVehicleStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalVehicleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the inflated root as the result.
    // Attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_additional_vehicle_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalVehicleStateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      return new ViewAdditionalVehicleStateBinding((RelativeLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

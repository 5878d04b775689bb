/*
 * Binds the vehicle-state layout: a RelativeLayout root holding an icon and three text views named
 * title, value and units. Either inflate overload inflates detached, optionally adds the root to
 * the parent, then calls bind. bind looks up icon, title, units and value in that order and throws
 * a NullPointerException naming the first one missing. The root is cast to RelativeLayout only
 * once every child is found.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMainVehicleStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView units;

  @NonNull
  public final AppCompatTextView value;

  private ViewMainVehicleStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView units, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.units = units;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainVehicleStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainVehicleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation is detached and the add happens below, a null parent with attachToParent
    // true fails at addView rather than here.
    View root = inflater.inflate(R.layout.view_main_vehicle_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainVehicleStateBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    // The block is left only by a return on success or by a break with id set to the failed
    // lookup.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // For example, if units and value are both absent, the checks stop here and the message
      // names units.
      id = R.id.units;
      AppCompatTextView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewMainVehicleStateBinding((RelativeLayout) rootView, icon, title, units, value);
    }
    // Converts the int id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

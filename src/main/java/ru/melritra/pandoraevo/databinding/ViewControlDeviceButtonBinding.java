/*
 * Binds view_control_device_button, whose MaterialCardView root holds one required image. bind
 * looks up icon by ID and exposes the root twice, through getRoot and through the public parent
 * field, so callers can style the card and its icon from one object.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewControlDeviceButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Refers to the card root itself, not to the ViewGroup passed to inflate, even though both are
   * named parent.
   */
  @NonNull
  public final MaterialCardView parent;

  private ViewControlDeviceButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView parent) {
    this.rootView = rootView;
    this.icon = icon;
    this.parent = parent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlDeviceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card as the return value. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_control_device_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlDeviceButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing.
      MaterialCardView parent = (MaterialCardView) rootView;

      return new ViewControlDeviceButtonBinding((MaterialCardView) rootView, icon, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

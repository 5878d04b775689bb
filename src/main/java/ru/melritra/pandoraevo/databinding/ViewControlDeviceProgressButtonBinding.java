/*
 * Binds view_control_device_progress_button with the same shape as the plain control button: a
 * MaterialCardView root and one required image child. bind finds icon by ID, reuses the root as
 * the parent field, and throws naming icon when it is absent.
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

public final class ViewControlDeviceProgressButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The card root itself, separate from the parent argument of inflate despite the shared name.
   */
  @NonNull
  public final MaterialCardView parent;

  private ViewControlDeviceProgressButtonBinding(@NonNull MaterialCardView rootView,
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
  public static ViewControlDeviceProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlDeviceProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params and returns it.
    // The manual addView that follows fails on a null parent.
    View root = inflater.inflate(R.layout.view_control_device_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlDeviceProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the root is cast. A root that is not a card fails with
      // ClassCastException.
      MaterialCardView parent = (MaterialCardView) rootView;

      return new ViewControlDeviceProgressButtonBinding((MaterialCardView) rootView, icon, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

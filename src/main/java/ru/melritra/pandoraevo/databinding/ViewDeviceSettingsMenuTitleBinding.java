/*
 * Binds the menu-title layout: a LinearLayout root that also serves as the background, plus an
 * icon and a title found by id. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. bind checks each required child and, if one is absent, throws with
 * that id's resource name.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view. bind takes it from the cast root rather than from a lookup, so
   * it can never be missing.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ViewDeviceSettingsMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing parent only for its layout params, and attaches by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_device_settings_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsMenuTitleBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id check.
      LinearLayout background = (LinearLayout) rootView;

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

      return new ViewDeviceSettingsMenuTitleBinding((LinearLayout) rootView, background, icon,
          title);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

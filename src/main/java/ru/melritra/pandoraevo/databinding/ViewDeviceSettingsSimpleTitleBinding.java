/*
 * Binds the simple-title layout, a FrameLayout root that doubles as the background and holds one
 * text view. Inflating always ends in bind, which casts the root and then looks up the title by
 * id, throwing with the id's resource name if it is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsSimpleTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatTextView title;

  private ViewDeviceSettingsSimpleTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_device_settings_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsSimpleTitleBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // the title check.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewDeviceSettingsSimpleTitleBinding((FrameLayout) rootView, background, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

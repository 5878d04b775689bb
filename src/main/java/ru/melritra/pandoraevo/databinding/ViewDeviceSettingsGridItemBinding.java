/*
 * Binds a layout that pairs a title text with a RecyclerView named settingsGrid, and gives typed
 * access to both. Either inflate overload creates the view and delegates to bind, which resolves
 * settingsGrid first and then title.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView settingsGrid;

  @NonNull
  public final AppCompatTextView title;

  private ViewDeviceSettingsGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView settingsGrid, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.settingsGrid = settingsGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a standalone view whose root has
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_device_settings_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only the first missing child is reported: if settingsGrid is absent, title is never looked
    // up. A root that is not a RelativeLayout fails with ClassCastException at the constructor
    // call, after both lookups.
    missingId: {
      id = R.id.settingsGrid;
      RecyclerView settingsGrid = rootView.findViewById(id);
      if (settingsGrid == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridItemBinding((RelativeLayout) rootView, settingsGrid, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a settings row with a title, a value text view and a delete button
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the three children by ID and throws if any is missing, so the constructor only ever receives
 * non-null views.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsGridSeekbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteGridButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * There is no background field here; the root is kept only as rootView.
   */
  private ViewDeviceSettingsGridSeekbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton deleteGridButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.deleteGridButton = deleteGridButton;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsGridSeekbarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsGridSeekbarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if given, only supplies
    // LayoutParams until addView below, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_device_settings_grid_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsGridSeekbarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The root is cast only in the return statement, so a root that is not a RelativeLayout fails
    // with ClassCastException only after all three lookups succeed.
    missingId: {
      id = R.id.deleteGridButton;
      AppCompatImageButton deleteGridButton = rootView.findViewById(id);
      if (deleteGridButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridSeekbarItemBinding((RelativeLayout) rootView, deleteGridButton,
          title, value);
    }
    // Reached only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

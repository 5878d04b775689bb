/*
 * Holds typed references to a settings row with a title, a subtitle, a SwitchCompat, a TimePicker
 * and a nested detail RelativeLayout, under a RelativeLayout root. inflate builds the layout and
 * passes its root to bind. bind casts the root, finds five children by ID and constructs the
 * instance only when all are present. The root is exposed both through getRoot and as the
 * background field.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsGridTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the root view.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * A nested RelativeLayout found by ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Typed as SwitchCompat, so bind throws ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final SwitchCompat switchValue;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatTextView title;

  private ViewDeviceSettingsGridTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull RelativeLayout detailLayout,
      @NonNull AppCompatTextView subTitle, @NonNull SwitchCompat switchValue,
      @NonNull TimePicker timePicker, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.detailLayout = detailLayout;
    this.subTitle = subTitle;
    this.switchValue = switchValue;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsGridTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsGridTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_device_settings_grid_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsGridTimePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks to the error code after this block; success returns from inside
    // it.
    missingId: {
      // Casting first makes a root of the wrong type fail before any lookup.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.detailLayout;
      RelativeLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switchValue;
      SwitchCompat switchValue = rootView.findViewById(id);
      if (switchValue == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // title is checked last; with several views missing, only the first in this order is named.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridTimePickerBinding((RelativeLayout) rootView, background,
          detailLayout, subTitle, switchValue, timePicker, title);
    }
    // The message names the ID from the lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

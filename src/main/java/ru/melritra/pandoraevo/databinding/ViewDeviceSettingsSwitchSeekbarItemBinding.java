/*
 * Binds a layout that pairs a switch with a seek bar: a RelativeLayout root and nine required
 * children. These are a SwitchCompat, an AppCompatSeekBar, two inner RelativeLayouts and text
 * views named intValue, min, max, title and subTitle. Both inflate overloads end in bind, which
 * resolves each child by id in the order below and throws on the first missing one, naming only
 * that id. Success yields a binding whose every field is non-null.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsSwitchSeekbarItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the outer RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final AppCompatTextView intValue;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final SwitchCompat switchValue;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatSeekBar valueBar;

  @NonNull
  public final RelativeLayout valueLayout;

  private ViewDeviceSettingsSwitchSeekbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailLayout, @NonNull AppCompatTextView intValue,
      @NonNull AppCompatTextView max, @NonNull AppCompatTextView min,
      @NonNull AppCompatTextView subTitle, @NonNull SwitchCompat switchValue,
      @NonNull AppCompatTextView title, @NonNull AppCompatSeekBar valueBar,
      @NonNull RelativeLayout valueLayout) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.intValue = intValue;
    this.max = max;
    this.min = min;
    this.subTitle = subTitle;
    this.switchValue = switchValue;
    this.title = title;
    this.valueBar = valueBar;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsSwitchSeekbarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsSwitchSeekbarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_device_settings_switch_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsSwitchSeekbarItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    // Any break leaves with id set to the failed lookup; only a full pass reaches the return.
    missingId: {
      id = R.id.detailLayout;
      RelativeLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // For example, if intValue and valueBar are both missing, the checks stop here and the
      // message names intValue.
      id = R.id.intValue;
      AppCompatTextView intValue = rootView.findViewById(id);
      if (intValue == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      AppCompatTextView min = rootView.findViewById(id);
      if (min == null) {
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

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueBar;
      AppCompatSeekBar valueBar = rootView.findViewById(id);
      if (valueBar == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      RelativeLayout valueLayout = rootView.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type.
      return new ViewDeviceSettingsSwitchSeekbarItemBinding((RelativeLayout) rootView, detailLayout,
          intValue, max, min, subTitle, switchValue, title, valueBar, valueLayout);
    }
    // Converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

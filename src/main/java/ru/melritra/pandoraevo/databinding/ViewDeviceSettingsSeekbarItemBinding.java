/*
 * Binds the seekbar-item layout: a RelativeLayout root with eight required children, namely text
 * views named min, max, value, title and subTitle, a seek bar and two inner RelativeLayouts. Both
 * inflate overloads finish in bind. bind looks up each child by id in a fixed order and stops at
 * the first missing one, so only that id is reported even if later ones are missing too. On
 * success every field is non-null.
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

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsSeekbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatSeekBar valueBar;

  @NonNull
  public final RelativeLayout valueLayout;

  private ViewDeviceSettingsSeekbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailLayout, @NonNull AppCompatTextView max,
      @NonNull AppCompatTextView min, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView value,
      @NonNull AppCompatSeekBar valueBar, @NonNull RelativeLayout valueLayout) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.max = max;
    this.min = min;
    this.subTitle = subTitle;
    this.title = title;
    this.value = value;
    this.valueBar = valueBar;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsSeekbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsSeekbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params; attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_device_settings_seekbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsSeekbarItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    // Any break jumps to the error path with id set to the lookup that failed; getting through the
    // whole block means a return.
    missingId: {
      // Lookups run in this order. For example, if both max and valueBar are missing, the
      // exception names only max.
      id = R.id.detailLayout;
      RelativeLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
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

      // The root cast happens last, so a missing child is reported before a root of the wrong
      // type.
      return new ViewDeviceSettingsSeekbarItemBinding((RelativeLayout) rootView, detailLayout, max,
          min, subTitle, title, value, valueBar, valueLayout);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

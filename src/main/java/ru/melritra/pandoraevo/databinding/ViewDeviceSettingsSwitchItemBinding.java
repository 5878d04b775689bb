/*
 * Binds the switch-item layout: a RelativeLayout root holding a title, a subtitle and a
 * SwitchCompat named switchValue. Either inflate overload ends in bind, which looks up the three
 * children by id in the order subTitle, switchValue, title. On the first absent one it throws a
 * NullPointerException carrying that id's resource name. The root is cast only after all lookups
 * succeed.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsSwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final SwitchCompat switchValue;

  @NonNull
  public final AppCompatTextView title;

  private ViewDeviceSettingsSwitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView subTitle, @NonNull SwitchCompat switchValue,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.switchValue = switchValue;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_device_settings_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsSwitchItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // The order matters only for the error: with subTitle and title both missing, the message
      // names subTitle.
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

      return new ViewDeviceSettingsSwitchItemBinding((RelativeLayout) rootView, subTitle,
          switchValue, title);
    }
    // Reached only through a break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row layout with an event title and two check boxes, callCheckbox and smsCheckbox, and
 * gives each a typed field. The inflate overloads create the view and pass it to bind. bind checks
 * the children in a fixed order (callCheckbox, eventTitle, smsCheckbox) and stops at the first one
 * that is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * The root and all three child fields are set once in the private constructor and never change.
 */
public final class ViewDeviceSettingsEditPhoneEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox callCheckbox;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final CheckBox smsCheckbox;

  private ViewDeviceSettingsEditPhoneEventBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox callCheckbox, @NonNull AppCompatTextView eventTitle,
      @NonNull CheckBox smsCheckbox) {
    this.rootView = rootView;
    this.callCheckbox = callCheckbox;
    this.eventTitle = eventTitle;
    this.smsCheckbox = smsCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsEditPhoneEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsEditPhoneEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root. When the caller asked to
    // attach, addView does it afterwards.
    View root = inflater.inflate(R.layout.view_device_settings_edit_phone_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsEditPhoneEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.callCheckbox;
      // findViewById searches the root and its descendants. If a view with this ID exists but is
      // not a CheckBox, the assignment throws ClassCastException instead of reporting the view as
      // missing.
      CheckBox callCheckbox = rootView.findViewById(id);
      if (callCheckbox == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      AppCompatTextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.smsCheckbox;
      CheckBox smsCheckbox = rootView.findViewById(id);
      if (smsCheckbox == null) {
        break missingId;
      }

      return new ViewDeviceSettingsEditPhoneEventBinding((RelativeLayout) rootView, callCheckbox,
          eventTitle, smsCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the phone editor layout: a text input inside its TextInputLayout, a RecyclerView for phone
 * events, and two image views named phoneTitle and smsTitle. bind casts the root first and exposes
 * it twice, as getRoot and as background, then resolves the five children in order. Both inflate
 * overloads produce the root and hand it to bind, so every path to an instance goes through the
 * same checks.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsGridPhoneEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final RecyclerView phoneEventsRecyclerView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AppCompatImageView phoneTitle;

  @NonNull
  public final AppCompatImageView smsTitle;

  /**
   * bind passes the same object as both rootView and background, so changes made through one are
   * seen through the other.
   */
  private ViewDeviceSettingsGridPhoneEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull TextInputEditText inputPhone,
      @NonNull RecyclerView phoneEventsRecyclerView, @NonNull TextInputLayout phoneLayout,
      @NonNull AppCompatImageView phoneTitle, @NonNull AppCompatImageView smsTitle) {
    this.rootView = rootView;
    this.background = background;
    this.inputPhone = inputPhone;
    this.phoneEventsRecyclerView = phoneEventsRecyclerView;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.smsTitle = smsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned view is the editor root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.view_device_settings_grid_phone_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneEditorBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the background view.
    RelativeLayout background = (RelativeLayout) rootView;

    int id;
    // Because the root cast happens before this block, a root of the wrong type throws
    // ClassCastException even when every child exists. The missing-ID path is reached only for a
    // RelativeLayout root.
    missingId: {
      id = R.id.inputPhone;
      TextInputEditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.phoneEventsRecyclerView;
      RecyclerView phoneEventsRecyclerView = rootView.findViewById(id);
      if (phoneEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      // phoneLayout is looked up after inputPhone, so if both are absent, only inputPhone is named
      // in the exception.
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatImageView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.smsTitle;
      AppCompatImageView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridPhoneEditorBinding((RelativeLayout) rootView, background,
          inputPhone, phoneEventsRecyclerView, phoneLayout, phoneTitle, smsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

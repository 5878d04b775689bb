/*
 * Binds the device settings layout, a RelativeLayout that holds a content area, a plain error area
 * with its own text view, a save button and a settings list. The inflate overloads create the tree
 * from R.layout.fragment_device_settings and hand it to bind. bind looks up the five required
 * children by ID and either builds the instance or fails with the name of the first child it could
 * not find.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melritra.pandoraevo.R;

public final class FragmentDeviceSettingsBinding implements ViewBinding {
  /**
   * The layout's root, reached only through getRoot and typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Here the error area is a plain FrameLayout and its message view is exposed separately as
   * errorText; unlike the other layouts in this package it is not a nested binding.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Found under R.id.save_button, so the resource ID and this field name differ in form when
   * searching the layout.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView settingsContainer;

  private FragmentDeviceSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout errorContainer,
      @NonNull AppCompatTextView errorText, @NonNull MaterialButton saveButton,
      @NonNull RecyclerView settingsContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.saveButton = saveButton;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root itself; when
    // attaching is requested, addView is then called and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path can name the view that failed.
    int id;
    // Leaving this block early skips construction and falls through to the exception, with id
    // still set to the missing view.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      RecyclerView settingsContainer = rootView.findViewById(id);
      if (settingsContainer == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and it throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new FragmentDeviceSettingsBinding((RelativeLayout) rootView, contentContainer,
          errorContainer, errorText, saveButton, settingsContainer);
    }
    // If settingsContainer is absent, the four earlier lookups succeed, id ends as
    // R.id.settingsContainer, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

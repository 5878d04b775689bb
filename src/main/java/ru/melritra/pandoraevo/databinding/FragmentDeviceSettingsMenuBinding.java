/*
 * Binds the device settings menu layout, whose FrameLayout root holds a RelativeLayout content
 * area with a save button and settings list, next to included error and loading sections. The
 * inflate overloads build the tree from R.layout.fragment_device_settings_menu and pass it to
 * bind. bind finds each required child by ID, wraps the two included sections in their own
 * bindings, and constructs the instance only when every lookup succeeded.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melritra.pandoraevo.R;

public final class FragmentDeviceSettingsMenuBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, while the content area below is a separate RelativeLayout inside
   * it, so showing or hiding the content does not affect the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * A nested binding over the included error section; its inner views are reached through that
   * object.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  /**
   * A nested binding over the included loading section.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  /**
   * Found under R.id.save_button, an ID whose form differs from this field name.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView settingsContainer;

  private FragmentDeviceSettingsMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ViewErrorBinding errorContainer,
      @NonNull ViewLoadingBinding loadingContainer, @NonNull MaterialButton saveButton,
      @NonNull RecyclerView settingsContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.saveButton = saveButton;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root and not the parent; manual
    // attaching follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingsMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out to the exception below; falling through to the
    // return means all five children exist.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Fetched as a plain View and null-checked before the nested bind, so a missing include is
      // reported by its own ID instead of failing inside the nested binding.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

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

      // Throws ClassCastException if the bound root is not a FrameLayout, which is a different
      // error from a missing child.
      return new FragmentDeviceSettingsMenuBinding((FrameLayout) rootView, contentContainer,
          binding_errorContainer, binding_loadingContainer, saveButton, settingsContainer);
    }
    // Only the first missing view is named; if both loadingContainer and settingsContainer were
    // absent, id holds R.id.loadingContainer when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_app_device_pusk_rules_settings layout to final fields. inflate
 * builds the tree and passes its root to bind, which finds each required view by id, wraps the
 * included error and loading views in their own bindings and constructs the object. Any view that
 * cannot be found stops bind with a NullPointerException naming its resource id.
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

import com.google.android.material.button.MaterialButton;

import ru.melritra.pandoraevo.R;

/**
 * All seven child fields are non-null once constructed; here contentContainer is a RelativeLayout
 * and the list is held in pushEventSettingsContainer.
 */
public final class FragmentAppDevicePuskRulesSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final AppCompatTextView eventTypeTitle;

  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView pushEventSettingsContainer;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatTextView sectionDescr;

  private FragmentAppDevicePuskRulesSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ViewErrorBinding errorContainer,
      @NonNull AppCompatTextView eventTypeTitle, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull RecyclerView pushEventSettingsContainer, @NonNull MaterialButton saveButton,
      @NonNull AppCompatTextView sectionDescr) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.eventTypeTitle = eventTypeTitle;
    this.loadingContainer = loadingContainer;
    this.pushEventSettingsContainer = pushEventSettingsContainer;
    this.saveButton = saveButton;
    this.sectionDescr = sectionDescr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDevicePuskRulesSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDevicePuskRulesSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view, then adds it to parent
    // by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_device_pusk_rules_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDevicePuskRulesSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern: a null lookup breaks out of the block with id still set to the
    // failing resource.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so a failure inside ViewErrorBinding.bind is
      // raised ahead of any later missing id.
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.eventTypeTitle;
      AppCompatTextView eventTypeTitle = rootView.findViewById(id);
      if (eventTypeTitle == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.pushEventSettingsContainer;
      RecyclerView pushEventSettingsContainer = rootView.findViewById(id);
      if (pushEventSettingsContainer == null) {
        break missingId;
      }

      // The resource id is save_button while the field is saveButton, so a missing button is
      // reported as id/save_button in the error message.
      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionDescr;
      AppCompatTextView sectionDescr = rootView.findViewById(id);
      if (sectionDescr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise bind fails with a
      // ClassCastException even after every lookup succeeded.
      return new FragmentAppDevicePuskRulesSettingsBinding((RelativeLayout) rootView,
          contentContainer, binding_errorContainer, eventTypeTitle, binding_loadingContainer,
          pushEventSettingsContainer, saveButton, sectionDescr);
    }
    // Turns the failing id into its package:type/entry name, for example
    // ru.melritra.pandoraevo:id/sectionDescr, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

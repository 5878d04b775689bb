/*
 * Wraps the inflated edit layout, whose root is a RelativeLayout, and exposes its text field,
 * input wrapper, update button, content container and the included error and loading layouts as
 * typed fields. Both inflate overloads build the views from the layout resource and then call
 * bind. bind looks up every child id in a fixed order and either builds the binding or throws, so
 * a returned instance never holds a null field. Each field is assigned once in the private
 * constructor and keeps pointing at the same view for the life of the binding.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentEditAccountSecondNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextInputLayout editLayout;

  /**
   * Holds the nested binding of the included error layout rather than the raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  /**
   * Also a nested binding, built from the view found under the loadingContainer id.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The view under this id must be an AppCompatEditText or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText value;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentEditAccountSecondNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextInputLayout editLayout,
      @NonNull ViewErrorBinding errorContainer, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull MaterialButton updateButton, @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.editLayout = editLayout;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.updateButton = updateButton;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountSecondNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountSecondNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, which is what bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_account_second_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountSecondNameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.editLayout;
      TextInputLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.errorContainer;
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

      id = R.id.updateButton;
      MaterialButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatEditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails with
      // ClassCastException even when every id was found.
      return new FragmentEditAccountSecondNameBinding((RelativeLayout) rootView, contentContainer,
          editLayout, binding_errorContainer, binding_loadingContainer, updateButton, value);
    }
    // The message carries the full resource name, for example "ru.melritra.pandoraevo:id/value"
    // when only the value field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers of either inflate overload receive this
    // exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

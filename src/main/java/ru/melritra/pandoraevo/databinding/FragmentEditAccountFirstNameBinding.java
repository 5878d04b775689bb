/*
 * Binds the single-field edit screen for the account's first name: a RelativeLayout holding a
 * content area, a text input layout wrapping an editable value, an update button, and included
 * error and loading sections. The inflate overloads create the tree from
 * R.layout.fragment_edit_account_first_name and pass it to bind. bind resolves the six required
 * children by ID, wraps the two includes in their own bindings, and builds the instance or throws
 * naming the first missing view.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.pandoraevo.R;

public final class FragmentEditAccountFirstNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * The TextInputLayout that wraps value; hint and error decoration belong to this container,
   * while the typed text is read from value.
   */
  @NonNull
  public final TextInputLayout editLayout;

  /**
   * A nested binding made from the included error section.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  /**
   * A nested binding made from the included loading section.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The edit field inside editLayout; its text is what the update button is meant to submit.
   */
  @NonNull
  public final AppCompatEditText value;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentEditAccountFirstNameBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEditAccountFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not the parent, comes back for bind;
    // attaching is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_account_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountFirstNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still naming that view; reaching the return means
    // all six children were found.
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
      // Taken as a plain View and checked for null first, so a missing include is reported by its
      // ID before the nested binding is built.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentEditAccountFirstNameBinding((RelativeLayout) rootView, contentContainer,
          editLayout, binding_errorContainer, binding_loadingContainer, updateButton, value);
    }
    // Lookups stop at the first failure in field order; for example, a layout lacking only
    // updateButton passes four checks and then reports R.id.updateButton by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the middle-name edit screen, a RelativeLayout with a content area, an input layout around
 * an editable value, an update button, and included error and loading sections. The inflate
 * overloads build the tree from R.layout.fragment_edit_account_middle_name and hand it to bind.
 * bind looks up the same six IDs as the first-name screen, wraps both includes in nested bindings,
 * and either constructs the instance or throws with the name of the first missing view.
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

public final class FragmentEditAccountMiddleNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * The input container around value; any hint or error shown on the field is set on this layout,
   * not on the edit text.
   */
  @NonNull
  public final TextInputLayout editLayout;

  /**
   * A nested binding over the included error section.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  /**
   * A nested binding over the included loading section.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The editable field inside editLayout, where the entered middle name is read.
   */
  @NonNull
  public final AppCompatEditText value;

  /**
   * Private, so every instance passes through bind, which null-checks each view before this runs.
   */
  private FragmentEditAccountMiddleNameBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEditAccountMiddleNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountMiddleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which bind needs; a true
    // attachToParent then calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_account_middle_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountMiddleNameBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception can name whichever view was missing.
    int id;
    // Any null lookup exits this block early to the exception; the return at its end is reached
    // only when all six views exist.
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
      // Looked up as a plain View and null-checked before the nested bind, so an absent include
      // fails with its own ID.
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

      // Throws ClassCastException if the bound root is not a RelativeLayout, separately from the
      // missing-view check.
      return new FragmentEditAccountMiddleNameBinding((RelativeLayout) rootView, contentContainer,
          editLayout, binding_errorContainer, binding_loadingContainer, updateButton, value);
    }
    // Only the first failure is reported; if editLayout and value were both absent, id holds
    // R.id.editLayout, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

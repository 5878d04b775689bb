/*
 * Binds the password change screen, a RelativeLayout with a content area, three input layouts each
 * wrapping an edit field for the old, new and repeated new password, and an update button. The
 * inflate overloads create the tree from R.layout.fragment_edit_account_password and pass it to
 * bind. bind looks up all eight required children by ID in field order and builds the instance, or
 * throws naming the first one it could not find. Unlike the name screens, this layout binds no
 * included error or loading sections.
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

public final class FragmentEditAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Each password field comes as a pair: the TextInputLayout carries the hint and error display,
   * and the AppCompatEditText beside it holds the typed text.
   */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * Edit field inside newPasswordLayout.
   */
  @NonNull
  public final AppCompatEditText newPasswordValue;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  /**
   * Edit field inside oldPasswordLayout.
   */
  @NonNull
  public final AppCompatEditText oldPasswordValue;

  @NonNull
  public final TextInputLayout repeatNewPasswordLayout;

  /**
   * Edit field inside repeatNewPasswordLayout; comparing it with newPasswordValue is left to the
   * caller, since nothing here links the two.
   */
  @NonNull
  public final AppCompatEditText repeatNewPasswordValue;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private, so instances are made only by bind after all eight views have been found.
   */
  private FragmentEditAccountPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextInputLayout newPasswordLayout,
      @NonNull AppCompatEditText newPasswordValue, @NonNull TextInputLayout oldPasswordLayout,
      @NonNull AppCompatEditText oldPasswordValue,
      @NonNull TextInputLayout repeatNewPasswordLayout,
      @NonNull AppCompatEditText repeatNewPasswordValue, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordValue = newPasswordValue;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordValue = oldPasswordValue;
    this.repeatNewPasswordLayout = repeatNewPasswordLayout;
    this.repeatNewPasswordValue = repeatNewPasswordValue;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; if
    // attachToParent is true, addView follows and the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountPasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the error path names the exact view that failed.
    int id;
    // A null lookup breaks out of this block to the exception; reaching the return means all eight
    // children exist.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Lookups follow field order rather than the order the fields appear on screen, so the new
      // password pair is checked before the old one.
      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordValue;
      AppCompatEditText newPasswordValue = rootView.findViewById(id);
      if (newPasswordValue == null) {
        break missingId;
      }

      id = R.id.oldPasswordLayout;
      TextInputLayout oldPasswordLayout = rootView.findViewById(id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordValue;
      AppCompatEditText oldPasswordValue = rootView.findViewById(id);
      if (oldPasswordValue == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordLayout;
      TextInputLayout repeatNewPasswordLayout = rootView.findViewById(id);
      if (repeatNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordValue;
      AppCompatEditText repeatNewPasswordValue = rootView.findViewById(id);
      if (repeatNewPasswordValue == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and throws ClassCastException
      // otherwise, after all child checks have already passed.
      return new FragmentEditAccountPasswordBinding((RelativeLayout) rootView, contentContainer,
          newPasswordLayout, newPasswordValue, oldPasswordLayout, oldPasswordValue,
          repeatNewPasswordLayout, repeatNewPasswordValue, updateButton);
    }
    // For example, if only oldPasswordValue is missing, three lookups succeed, id is
    // R.id.oldPasswordValue, and the message carries that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first sign-up step, whose fragment_sign_up_first layout holds first-name and
 * second-name edit fields with their TextInputLayouts, a MaterialCardView, a MaterialButton and a
 * Lottie animation view under a RelativeLayout root. inflate creates the tree, and bind resolves
 * the seven views by ID. It either returns them all in one object with final fields or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentSignUpFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatEditText inputFirstName;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutSecondName;

  @NonNull
  public final AppCompatEditText inputSecondName;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final MaterialCardView registerForm;

  /**
   * Called only from bind, with the argument order matching the field order. The two name fields
   * and their two layouts share types, so swapping them would still compile.
   */
  private FragmentSignUpFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatEditText inputFirstName,
      @NonNull TextInputLayout inputLayoutFirstName,
      @NonNull TextInputLayout inputLayoutSecondName,
      @NonNull AppCompatEditText inputSecondName, @NonNull MaterialButton register,
      @NonNull MaterialCardView registerForm) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.inputFirstName = inputFirstName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutSecondName = inputLayoutSecondName;
    this.inputSecondName = inputSecondName;
    this.register = register;
    this.registerForm = registerForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attachment is done by addView below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpFirstBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the exception below with id still set to that view's ID. Example:
    // if inputFirstName is found but inputLayoutFirstName is missing, the message names
    // inputLayoutFirstName and the four later lookups are skipped.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      // The generic findViewById casts to AppCompatEditText at this assignment, so a widget of
      // another class under this ID fails with ClassCastException.
      AppCompatEditText inputFirstName = rootView.findViewById(id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLayoutFirstName;
      TextInputLayout inputLayoutFirstName = rootView.findViewById(id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.inputLayoutSecondName;
      TextInputLayout inputLayoutSecondName = rootView.findViewById(id);
      if (inputLayoutSecondName == null) {
        break missingId;
      }

      id = R.id.inputSecondName;
      AppCompatEditText inputSecondName = rootView.findViewById(id);
      if (inputSecondName == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registerForm;
      MaterialCardView registerForm = rootView.findViewById(id);
      if (registerForm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentSignUpFirstBinding((RelativeLayout) rootView, animationView,
          inputFirstName, inputLayoutFirstName, inputLayoutSecondName, inputSecondName, register,
          registerForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the second sign-up step. Its fragment_sign_up_second layout holds email, password and
 * repeat-password edit fields, each with a TextInputLayout, plus a MaterialButton, a
 * MaterialCardView and a Lottie animation view under a RelativeLayout root. inflate builds the
 * tree, and bind resolves the nine views by ID in field order. The constructor is reached only
 * when every one exists, and the object's references stay fixed afterwards.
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

public final class FragmentSignUpSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; unlike the child views, it is not a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutRepeatPassword;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final AppCompatEditText inputRepeatPassword;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final MaterialCardView registerForm;

  /**
   * Only bind calls this, passing views in declaration order. Three AppCompatEditText and three
   * TextInputLayout parameters share types, so a swapped argument would still compile.
   */
  private FragmentSignUpSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutRepeatPassword,
      @NonNull AppCompatEditText inputPassword, @NonNull AppCompatEditText inputRepeatPassword,
      @NonNull MaterialButton register, @NonNull MaterialCardView registerForm) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutRepeatPassword = inputLayoutRepeatPassword;
    this.inputPassword = inputPassword;
    this.inputRepeatPassword = inputRepeatPassword;
    this.register = register;
    this.registerForm = registerForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached-root form: delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSecondBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, which after a break is the missing one.
    int id;
    // The first absent view ends the block. Example: if the five views from animationView to
    // inputLayoutRepeatPassword are found but inputPassword is not, id is R.id.inputPassword, and
    // inputRepeatPassword, register and registerForm are never looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      AppCompatEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutRepeatPassword;
      TextInputLayout inputLayoutRepeatPassword = rootView.findViewById(id);
      if (inputLayoutRepeatPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      AppCompatEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputRepeatPassword;
      AppCompatEditText inputRepeatPassword = rootView.findViewById(id);
      if (inputRepeatPassword == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSignUpSecondBinding((RelativeLayout) rootView, animationView, inputEmail,
          inputLayoutEmail, inputLayoutPassword, inputLayoutRepeatPassword, inputPassword,
          inputRepeatPassword, register, registerForm);
    }
    // The exception type is NullPointerException, and its message carries the full resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

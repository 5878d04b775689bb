/*
 * Gives the sign-in screen typed access to its views. inflate builds the fragment_sign_in layout
 * and hands the root to bind, which resolves eleven views by ID: three MaterialButtons, two
 * TextInputLayouts with their TextInputEditText fields, a card, an image, a text view and a Lottie
 * animation view. All of them, plus the CoordinatorLayout root, end up in final fields. A single
 * missing ID makes bind throw instead of returning a partly filled binding.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton demo;

  @NonNull
  public final TextInputLayout inputLayoutLogin;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputLogin;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialCardView loginForm;

  @NonNull
  public final AppCompatImageView loginImage;

  @NonNull
  public final AppCompatTextView restorePassword;

  @NonNull
  public final MaterialButton signup;

  /**
   * Reached only from bind, which passes the views in the same order as the field declarations.
   */
  private FragmentSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton demo,
      @NonNull TextInputLayout inputLayoutLogin, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputEditText inputLogin, @NonNull TextInputEditText inputPassword,
      @NonNull MaterialButton login, @NonNull MaterialCardView loginForm,
      @NonNull AppCompatImageView loginImage, @NonNull AppCompatTextView restorePassword,
      @NonNull MaterialButton signup) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.demo = demo;
    this.inputLayoutLogin = inputLayoutLogin;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.login = login;
    this.loginForm = loginForm;
    this.loginImage = loginImage;
    this.restorePassword = restorePassword;
    this.signup = signup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the parent, when given, only supplies
    // layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so at a break it identifies the first missing view.
    int id;
    // Eleven lookups run in field order, and the first null breaks to the throw. Example: with
    // animationView and demo found and inputLayoutLogin missing, id equals R.id.inputLayoutLogin
    // and the other eight lookups are skipped.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.demo;
      MaterialButton demo = rootView.findViewById(id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.inputLayoutLogin;
      TextInputLayout inputLayoutLogin = rootView.findViewById(id);
      if (inputLayoutLogin == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLogin;
      // findViewById is generic, so the assignment casts to TextInputEditText. A view of another
      // class under this ID throws ClassCastException here rather than reaching the null check.
      TextInputEditText inputLogin = rootView.findViewById(id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginForm;
      MaterialCardView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.loginImage;
      AppCompatImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.restorePassword;
      AppCompatTextView restorePassword = rootView.findViewById(id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.signup;
      MaterialButton signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout.
      return new FragmentSignInBinding((CoordinatorLayout) rootView, animationView, demo,
          inputLayoutLogin, inputLayoutPassword, inputLogin, inputPassword, login, loginForm,
          loginImage, restorePassword, signup);
    }
    // The full resource name from getResourceName makes the message point at the exact ID in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_register_new_device layout. These include an
 * animation view, a card, an error text, three TextInputLayout wrappers with their edit fields,
 * and a button. inflate builds the layout, optionally attaches it, and passes the root to bind.
 * bind looks up each id in order and builds the instance only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentRegisterNewDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView deviceForm;

  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Each wrapper and the edit field inside it are found by separate ids, so the layout must carry
   * both for bind to succeed.
   */
  @NonNull
  public final TextInputLayout inputLayoutLogin;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final AppCompatEditText inputLogin;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final MaterialButton register;

  /**
   * Only bind calls this. Three TextInputLayout and three AppCompatEditText parameters sit side by
   * side, so the argument order in bind must match, or login, name and password views would be
   * bound crosswise without a compile error.
   */
  private FragmentRegisterNewDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView deviceForm,
      @NonNull AppCompatTextView errorView, @NonNull TextInputLayout inputLayoutLogin,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull AppCompatEditText inputLogin, @NonNull AppCompatEditText inputName,
      @NonNull AppCompatEditText inputPassword, @NonNull MaterialButton register) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.deviceForm = deviceForm;
    this.errorView = errorView;
    this.inputLayoutLogin = inputLayoutLogin;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLogin = inputLogin;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.register = register;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value while parent still provides layout params.
    // With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_register_new_device, parent, false);
    // parent is used here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps to the throw below, so the first absent id in lookup order is reported. If
    // errorView and register are both missing, only errorView is named.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.deviceForm;
      MaterialCardView deviceForm = rootView.findViewById(id);
      if (deviceForm == null) {
        break missingId;
      }

      id = R.id.errorView;
      AppCompatTextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.inputLayoutLogin;
      TextInputLayout inputLayoutLogin = rootView.findViewById(id);
      if (inputLayoutLogin == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = rootView.findViewById(id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLogin;
      AppCompatEditText inputLogin = rootView.findViewById(id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.inputName;
      AppCompatEditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      AppCompatEditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here, after
      // all lookups have passed.
      return new FragmentRegisterNewDeviceBinding((RelativeLayout) rootView, animationView,
          deviceForm, errorView, inputLayoutLogin, inputLayoutName, inputLayoutPassword, inputLogin,
          inputName, inputPassword, register);
    }
    // getResourceName maps the id of the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the reset-password confirmation layout. inflate builds the view tree and hands its root to
 * bind, which looks up five required child views by id and keeps them in final public fields
 * beside the private root, so callers never repeat findViewById. If the layout lacks any of these
 * ids, binding fails at once with that id's resource name, not later when a field is used.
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

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentConfirmResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final MaterialCardView confirmForm;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatImageView mainImage;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private FragmentConfirmResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton back,
      @NonNull MaterialCardView confirmForm, @NonNull AppCompatTextView email,
      @NonNull AppCompatImageView mainImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.confirmForm = confirmForm;
    this.email = email;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while false makes
    // inflate return the layout's own root rather than the parent, which is the view bind needs;
    // attaching, if asked for, is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_confirm_reset_password, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the first
    // view not found; for example, if back and email are both absent, the lookups stop at back and
    // only back is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmForm;
      MaterialCardView confirmForm = rootView.findViewById(id);
      if (confirmForm == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AppCompatImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      // The root is cast, so a root of another class throws ClassCastException here instead of
      // producing a missing-id message.
      return new FragmentConfirmResetPasswordBinding((CoordinatorLayout) rootView, animationView,
          back, confirmForm, email, mainImage);
    }
    // getResourceName turns the int id into its full package:id/name form, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

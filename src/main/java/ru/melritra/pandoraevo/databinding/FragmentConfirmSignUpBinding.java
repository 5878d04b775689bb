/*
 * Binds the sign-up confirmation layout. inflate builds the tree from fragment_confirm_sign_up and
 * passes its root to bind, which finds four required views by id and stores them in final public
 * fields next to the private root. The lookups run in a fixed order, and the first id not found
 * ends binding with a NullPointerException whose message names it.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentConfirmSignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final MaterialCardView form;

  private FragmentConfirmSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton back,
      @NonNull AppCompatTextView email, @NonNull MaterialCardView form) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.email = email;
    this.form = form;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params fitted to
    // that parent, yet returns the layout root itself, which bind must receive.
    View root = inflater.inflate(R.layout.fragment_confirm_sign_up, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSignUpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the view that was missing; the
    // block is only left normally through the return once all four views are found.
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

      id = R.id.email;
      AppCompatTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.form;
      MaterialCardView form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a CoordinatorLayout throws
      // ClassCastException rather than a missing-id error.
      return new FragmentConfirmSignUpBinding((CoordinatorLayout) rootView, animationView, back,
          email, form);
    }
    // Only the first missing id is named; later ones were never checked, so fixing it may expose
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
